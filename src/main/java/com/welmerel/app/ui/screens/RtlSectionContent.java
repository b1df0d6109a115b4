/*
 * Draws a row holding an icon button, a weighted element and a trailing FontSizeSheet that
 * receives the captured value and change callback. The button's tint and icon content both follow
 * isActive. Content is emitted only when composer.S accepts the changed-flag bits; otherwise V is
 * called. onClick and onValueChange are only passed on and are never called here.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.ComposeContentLambda;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RtlSectionContent implements Function2 {
    public final Function0 onClick;
    public final boolean isActive;
    public final Function1 onValueChange;
    public final float value;

    public RtlSectionContent(Function0 function0, boolean z, Function1 function1, float f) {
        this.onClick = function0;
        this.isActive = z;
        this.onValueChange = function1;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.h_2 c2 = a2.b_2.F;
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 m = f0.d_2.C(z.n_2.g(f0.j2_2.f(modifierCompanion, 1.0F), h2.v_2.c(0.03F, h2.v_2.f), n0.e_2.b(16)), 8);
            f0.f2_2 rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, c2, composer, 48);
            int k2 = Long.hashCode(composer.T);
            k1.m1_2 compositionLocalMap = composer.l();
            a2.r_2 modifier = a2.a_2.c(m, composer);
            a3.i_2.g.getClass();
            a3.g_2 composeNodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(composeNodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowMeasurePolicy, composer, a3.h_2.f);
            k1.f_2.H(compositionLocalMap, composer, a3.h_2.e);
            k1.f_2.H(k2, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(modifier, composer, a3.h_2.d);
            boolean active = this.isActive;
            // Active picks ColorKt.getPrimary() and inactive the fixed colour from h2.c0_2.d.
            // Either one goes through h2.v_2.c with 0.1 before being applied with n0.e_2.a, and 45
            // goes to f0.j2_2.n.
            a2.r_2 m2 = f0.j2_2.n(z.n_2.g(modifierCompanion, h2.v_2.c(0.1F, active ? ColorKt.getPrimary() : h2.c0_2.d(4278252287L)), n0.e_2.a), 45);
            // The icon content receives the same isActive flag, so the icon and its background
            // colour change together.
            u1.d_2 composableLambda = u1.e_2.e(-1730292534, new ComposeContentLambda(active, 23), composer);
            h1.u_2.h(this.onClick, m2, false, null, null, composableLambda, composer, 1572864, 60);
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with the flag true is the only weighted element in the row.
            f0.d_2.h(new f0.l1_2(1.0F, true), composer);
            // the trailing content is always laid out right-to-left
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(1367404392, new FontSizeSheet(this.onValueChange, this.value), composer), composer, 56);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
