/*
 * Emits a panel node whose modifier chain uses fixed sizes, one corner radius for both shapes, and
 * colors derived with factors 0.35 and 0.08. Inside it, the code places ProAccessBannerContent
 * with the four colors this object holds, which are used nowhere else here.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.di.ModuleDispatcher;

import kotlin.jvm.functions.Function1;

public final class GradientPanel implements pq.d_2 {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;

    public GradientPanel(long firstColor, long secondColor, long thirdColor, long fourthColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k1.f0_2 composer = (k1.f0_2) o1;
        int changed = (Integer) o2;
        // Only the low two bits of changed feed the check. For example, changed = 2 passes false
        // as the second argument and changed = 3 passes true; when composer.S returns false, only
        // composer.V() runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifier = a2.o_2.a;
            a2.r_2 sizedModifier = f0.j2_2.h(f0.j2_2.f(modifier, 1.0F), 165);
            long background = h2.v_2.c(0.35F, h2.v_2.b);
            float cornerRadius = 12;
            // cornerRadius goes to both n0.e_2.b calls, so the background shape and the border
            // shape share one radius.
            a2.r_2 panelModifier = f0.d_2.D(z.n_2.i(z.n_2.g(sizedModifier, background, n0.e_2.b(cornerRadius)), 1, h2.v_2.c(0.08F, h2.v_2.f), n0.e_2.b(cornerRadius)), 4,
                    6);
            y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            k1.m1_2 localMap = composer.l();
            a2.r_2 materializedModifier = a2.a_2.c(panelModifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(boxPolicy, composer, a3.h_2.f);
            k1.f_2.H(localMap, composer, a3.h_2.e);
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(materializedModifier, composer, a3.h_2.d);
            a2.r_2 fillModifier = f0.j2_2.d(modifier, 1.0F);
            Object remembered = composer.P();
            // A ModuleDispatcher(9) is built only when composer.P() yields k1.k.a, and it is then
            // handed to composer.m0. Otherwise the object that P() returned is used as is.
            if (remembered == k1.k.a) {
                remembered = new ModuleDispatcher(9);
                composer.m0(remembered);
            }
            z.n_2.b(54, fillModifier, composer, (Function1) remembered);
            // The four colors are forwarded unchanged and in field order to
            // ProAccessBannerContent.
            f0.d_2.a(f0.j2_2.d(modifier, 1.0F), null, false, u1.e_2.e(-589749840, new ProAccessBannerContent(this.firstColor, this.secondColor, thirdColor, fourthColor), composer), composer,
                    3078, 6);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
