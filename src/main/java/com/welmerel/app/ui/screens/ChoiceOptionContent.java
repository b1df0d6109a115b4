/*
 * Draws one answer option as a row with a letter label, the option text and an optional trailing
 * icon. The row is emitted only when composer.S accepts the changed-flag bits; otherwise V is
 * called and nothing is drawn. The three booleans that decide the icon are fixed at construction.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceOptionContent implements Function2 {
    public final int kind;
    public final String text;
    public final boolean isSelected;
    public final boolean isCorrect;
    public final boolean showHint;

    /**
     * kind is the option's index: (char)(kind + 65) turns 3 into 68, shown as "D.", and only 0 to
     * 25 give a letter.
     */
    public ChoiceOptionContent(int i, String str, boolean z, boolean z2, boolean z3) {
        this.kind = i;
        this.text = str;
        this.isSelected = z;
        this.isCorrect = z2;
        this.showHint = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        // Bit 0 and whether the low two bits differ from 2 both go to S; for example, a flag of 2
        // gives (2 & 3) == 2, so the second argument is false.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 m = f0.d_2.D(modifierCompanion, 14, 12);
            a2.h_2 m2 = a2.b_2.F;
            f0.f2_2 rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, m2, composer, 48);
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
            // option letter: "A.", "B.", ...
            h1.da_2.b((char) (this.kind + 65) + ".", null, ColorKt.getAccent(), td.b_2.q(14), null, p3.s_2.F,
                    Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261930);
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 10), composer);
            long color = h2.v_2.f;
            long sp = td.b_2.q(14);
            p3.s_2 normal = p3.s_2.C;
            p3.i_2 b2 = Typography_androidKt.getAppFontFamily();
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            f0.l1_2 m3 = new f0.l1_2(1.0F, true);
            l3.n0_2 textStyle = l3.n0_2.a((l3.n0_2) composer.j(h1.da_2.a), 0L, 0L, null, null, 0L, null, 0, 1, 0L, null, null,
                    16711679);
            h1.da_2.b(this.text, m3, color, sp, null, normal, b2, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1597824, 0,
                    130856);
            boolean z = this.isSelected;
            boolean z2 = this.isCorrect;
            // Selected and correct shows the com.bumptech.glide.f_2.l icon tinted with the success
            // colour, and selected, hint on and wrong shows the mh.b_2.m icon in the primary
            // colour. Every other case draws no icon, including a correct option that is not
            // selected.
            if (z && z2) {
                composer.b0(-1688312513);
                n2.f_2 icon = com.bumptech.glide.f_2.l();
                long tint = ColorKt.getSuccess();
                h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), tint, composer, 432, 0);
                composer.p(false);
            } else {
                // Each branch passes its own integer key to b0 and is followed by exactly one
                // p(false), so the calls stay paired whichever branch runs.
                if (z && this.showHint && !z2) {
                    composer.b0(-1688089530);
                    n2.f_2 icon = mh.b_2.m();
                    long tint = ColorKt.getPrimary();
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifierCompanion, 20), tint, composer, 432, 0);
                } else {
                    composer.b0(-1706222422);
                }
                composer.p(false);
            }
            // p(true) is called only after the label, text and icon, matching the f0 call made
            // before the row's children were emitted.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
