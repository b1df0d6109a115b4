/*
 * Composable label for a level, with two layouts chosen by which constructor ran. The (boolean,
 * int) form sets classId 0 and builds a padded group holding an icon, a spacer and a text,
 * switching the icon, its tint, the text and the text color on highlighted. The (int, boolean)
 * form sets classId 1 and emits a single text built from level, switching only its color on
 * highlighted.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelLabelContent implements Function2 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final int level;
    public final boolean highlighted;

    /**
     * Argument order alone picks the branch: int first gives classId 1.
     */
    public LevelLabelContent(int i, boolean z) {
        this.classId = 1;
        this.level = i;
        this.highlighted = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        a2.o_2 modifier = a2.o_2.a;
        switch (this.classId) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                int i = com.welmerel.app.ui.screens.CertificatesScreenKt.CertificateCardIndex;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The same 4 is used both as the padding passed to f0.d_2.D and as the width
                    // given to the spacer between icon and text.
                    float spacing = 4;
                    a2.r_2 paddedModifier = f0.d_2.D(modifier, 9, spacing);
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    f0.f2_2 columnPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    // The icon, spacer and text are emitted between this call and composer.p(true)
                    // at the end of the branch, after the five k1.f_2 calls that follow.
                    composer.f0();
                    // Here S is read as a field, unlike the S(...) method used for the skip check
                    // above; its value picks between k(factory) and p0().
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(hashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    n2.f_2 icon = this.highlighted ? lf.g_2.t() : hu.g_2.B();
                    long iconTint = h2.c0_2.d(this.highlighted ? 4283096704L : 4294234175L);
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 12), iconTint, composer, 432, 0);
                    f0.d_2.h(f0.j2_2.r(modifier, spacing), composer);
                    // When highlighted, the label is a fixed string and level is not used;
                    // otherwise level and a suffix containing " / 20 " are passed to f0.c_2.f.
                    String f = this.highlighted ? "\u0645\u0624\u0647\u0644 \u0644\u0644\u0625\u0635\u062f\u0627\u0631" : f0.c_2.f(this.level, " / 20 \u0645\u0633\u062a\u0648\u0649");
                    p3.i_2 arabicFontFamily = GuideMeScreenKt.getArabicFontFamily();
                    h1.da_2.b(f, null, h2.c0_2.d(this.highlighted ? 4290508752L : 4294961584L), td.b_2.q(10), null, p3.s_2.D, arabicFontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String concatPrefixInt = a0.m_2.c(this.level, "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 ");
                    // Named backgroundDark, but it holds the background-dark color only when
                    // highlighted and the light text color otherwise.
                    long backgroundDark = this.highlighted ? com.welmerel.app.ui.theme.ColorKt.getBackgroundDark() : com.welmerel.app.ui.theme.ColorKt.getTextLight();
                    long sp = td.b_2.q(13);
                    p3.s_2 bold = p3.s_2.D;
                    p3.i_2 arabicFontFamily2 = GuideMeScreenKt.getArabicFontFamily();
                    // Text size here comes from td.b_2.q(13), against q(10) in the other branch.
                    h1.da_2.b(concatPrefixInt, f0.d_2.E(modifier, 0.0f, 10, 1), backgroundDark, sp, null, bold, arabicFontFamily2, 0L, null, new w3.k(3), 0L, 0,
                            false, 0, 0, null, null, composer2, 14180400, 0, 260904);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Boolean first gives classId 0; level is still stored because the non-highlighted text is
     * built from it.
     */
    public LevelLabelContent(boolean z, int i) {
        this.classId = 0;
        this.highlighted = z;
        this.level = i;
    }
}
