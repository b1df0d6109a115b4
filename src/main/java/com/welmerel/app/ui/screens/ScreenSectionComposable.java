/*
 * Two-argument composable body with five variants chosen by kind: 0 emits a layout node holding an
 * element with the sentence play icon and the text with weight 1.0, 1 and 2 delegate to the
 * category and difficulty filter rows of SpecializedWritingTopicsScreenKt, 3 builds an input with
 * the stories search placeholder and icon, and every other value calls StoriesScreenKt.SearchBar.
 * Each variant gets the same text and Function1 from the constructor.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import kotlin.jvm.functions.Function1;

public final class ScreenSectionComposable implements pq.d_2 {
    /**
     * Set to 0 by the (Function1, String) constructor, to 3 by the (String, Function1) one, and to
     * the last int by the four-argument one.
     */
    public final int kind;
    public final Function1 onClick;
    public final String text;

    public ScreenSectionComposable(String str, Function1 function1) {
        this.kind = 3;
        this.text = str;
        this.onClick = function1;
    }

    public ScreenSectionComposable(String str, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.onClick = function1;
        this.text = str;
    }

    public ScreenSectionComposable(Function1 function1, String str) {
        this.kind = 0;
        this.onClick = function1;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int intValue = (Integer) obj2;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifierCompanion = a2.o_2.a;
        Function1 function1 = this.onClick;
        String str = this.text;
        switch (this.kind) {
            case 0:
                // As in the other composable branches, the body runs only when composer.S is true
                // for bit 0 and low bits not equal to 2; otherwise composer.V is called.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.h_2 alignmentHorizontalHolder = a2.b_2.F;
                    f0.f2_2 columnMeasurePolicyA = f0.e2_2.a(f0.j_2.a, alignmentHorizontalHolder, composer, 48);
                    int iCurrentCompositeKeyHashCode = Long.hashCode(composer.T);
                    k1.m1_2 compositionLocalMapL = composer.l();
                    a2.r_2 modifierC = a2.a_2.c(modifierCompanion, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 composeFactory = a3.h_2.b;
                    // Emit the layout node, then set its measure policy, locals, key hash and modifier.
                    composer.f0();
                    if (composer.S) {
                        composer.k(composeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnMeasurePolicyA, composer, a3.h_2.f);
                    k1.f_2.H(compositionLocalMapL, composer, a3.h_2.e);
                    k1.f_2.H(iCurrentCompositeKeyHashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifierC, composer, a3.h_2.d);
                    // The non-short-circuit | calls composer.f on both function1 and str every
                    // time; StringCallbackFunction(function1, str, 9) is built only when either
                    // reports true or the stored object is k1.k.a.
                    boolean zF = composer.f(function1) | composer.f(str);
                    Object objP = composer.P();
                    if (zF || objP == k1.k.a) {
                        objP = new StringCallbackFunction(function1, str, 9);
                        composer.m0(objP);
                    }
                    pq.a_2 function0 = (pq.a_2) objP;
                    a2.r_2 modifierN = f0.j2_2.n(modifierCompanion, 24);
                    h1.u_2.h(function0, modifierN, false, null, null,
                            SavedWordsScreenKt.getSentencePlayIcon(), composer, 1572912, 60);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 8), composer);
                    long jJ = ColorKt.getItemTextColor();
                    long jQ = td.b_2.q(14);
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    h1.da_2.b(str, new f0.l1_2(1.0F, true), jJ, jQ, null, null, Typography_androidKt.getAppFontFamily(),
                            0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                // Kinds 1 and 2 forward text and callback unchanged with k1.f_2.J(49) and return
                // right after, with no composer.S test in this branch.
                SpecializedWritingTopicsScreenKt.categoryFilterRow(str, function1, composer, k1.f_2.J(49));
                return unit;
            case 2:
                SpecializedWritingTopicsScreenKt.difficultyFilterRow(str, function1, composer, k1.f_2.J(49));
                return unit;
            case 3:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 3 passes h2.v_2.f and four values derived with h2.v_2.c (factors 0.5,
                    // 0.1, 0.05, 0.03) to h1.u5_2.c, then that result with the stories
                    // placeholder, icon and n0.e_2.b(20) to h1.a6_2.a.
                    a2.r_2 mod = f0.d_2.D(f0.j2_2.f(modifierCompanion, 1.0F), 24, 8);
                    h1.u5_2 buttonDefaults = h1.u5_2.a;
                    long jD = h2.v_2.f;
                    long jC = h2.v_2.c(0.5F, h2.c0_2.d(4278252287L));
                    long jC2 = h2.v_2.c(0.1F, jD);
                    long jC3 = h2.v_2.c(0.05F, jD);
                    long jC4 = h2.v_2.c(0.03F, jD);
                    h1.n9_2 buttonStyleC = h1.u5_2.c(jD, jD, jC3, jC4, 0L, jC, jC2, 0L, 0L, composer, 2147477452);
                    n0.d_2 shapeB = n0.e_2.b(20);
                    h1.a6_2.a(str, function1, mod, false, null, null,
                            StoriesScreenKt.getStoriesSearchPlaceholder(),
                            StoriesScreenKt.getStoriesSearchIcon(), null, null, false,
                            null, null, null, true, 0, 0, shapeB, buttonStyleC, composer, 113246592, 12582912, 1965688);
                } else {
                    composer.V();
                }
                return unit;
            default:
                // Any kind outside 0 to 3, negatives included, reaches SearchBar with k1.f_2.J(1).
                StoriesScreenKt.SearchBar(str, function1, composer, k1.f_2.J(1));
                return unit;
        }
    }
}
