/*
 * Three composable lambdas that draw parts of a WordAnalysis, chosen by variant. Variant 0 builds
 * a padded row with a tinted size-44 box around a size-22 graphic, then a column with the labelled
 * word and its explanation. Variant 1 builds a row with a weighted column and, when tense is
 * present, a surface after it that shows the tense. Its column gets the word title by nesting a
 * new WordAnalysisLambda with variant 2. Any other variant draws the bare word full width in the
 * HonorSans font family.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.data.grammar.WordAnalysis;

public final class WordAnalysisLambda implements pq.d_2 {

    public final int variant;
    public final WordAnalysis analysis;

    public WordAnalysisLambda(WordAnalysis wordAnalysis, int i) {
        this.variant = i;
        this.analysis = wordAnalysis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These values are set up before the switch so that all three branches share them.
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 companion = a2.o_2.a;
        WordAnalysis analysis = this.analysis;
        switch (this.variant) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                int origin = GrammarAnalyzerScreenKt.Origin;
                // The first argument is bit 0 of the flags, and the second is true unless the low
                // two bits equal 2. For example, flags 6 give (0, false).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The value 16 is used for the row's outer padding and is passed again with
                    // companion when the box is finished.
                    float padding = 16;
                    a2.r_2 paddedModifier = f0.d_2.C(companion, padding);
                    a2.h_2 alignment = a2.b_2.F;
                    // The row uses alignment F and the constant 48, while the GrammarStructure row
                    // uses 54.
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.T);
                    k1.m1_2 locals = composer.l();
                    a2.r_2 materialized = a2.a_2.c(paddedModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // Emit the row layout node
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The four setters and the key update are kept in locals so that the box and
                    // the column can reuse them instead of reading a3.h_2 again.
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(locals, composer, setLocals);
                    Integer key = iHashCode;
                    a3.f_2 setKey = a3.h_2.g;
                    k1.f_2.H(key, composer, setKey);
                    a3.e_2 keyUpdate = a3.h_2.h;
                    k1.f_2.D(composer, keyUpdate);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(materialized, composer, setModifier);
                    // The box background is the primary color combined with 0.1, on a size-44
                    // modifier.
                    a2.r_2 iconBackground = z.n_2.g(f0.j2_2.n(companion, 44), h2.v_2.c(0.1F, ColorKt.getPrimary()), n0.e_2.a);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    // This is the fallback text used when explanationAr is null.
                    String empty = "";
                    int iHashCode2 = Long.hashCode(composer.T);
                    k1.m1_2 boxLocals = composer.l();
                    a2.r_2 boxModifier = a2.a_2.c(iconBackground, composer);
                    // Emit the icon box node
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(boxLocals, composer, setLocals);
                    // This call receives the same hash, setter, composer and key update as the
                    // explicit H and D pair used for the row above.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iHashCode2, composer, setKey, composer, keyUpdate);
                    k1.f_2.H(boxModifier, composer, setModifier);
                    n2.f_2 icon = rm.o_2.w();
                    long primary = ColorKt.getPrimary();
                    // The graphic from rm.o_2.w() is drawn at size 22 in the primary color.
                    h1.g3_2.b(icon, null, f0.j2_2.n(companion, 22), primary, composer, 432, 0);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(companion, padding, composer, composer, true);
                    // The text column uses arrangement c and alignment H and is built on the bare
                    // companion modifier.
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int iHashCode3 = Long.hashCode(composer.T);
                    k1.m1_2 columnLocals = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(companion, composer);
                    // Emit the text column node
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(columnLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iHashCode3, composer, setKey, composer, keyUpdate);
                    k1.f_2.H(columnModifier, composer, setModifier);
                    // The Arabic label prefix is joined with the analyzed word to form the heading
                    // text.
                    String strConcatTwo = a0.m_2.j("تحليل الكلمة: ", analysis.getWord());
                    h1.da_2.b(strConcatTwo, null, h2.v_2.f, td.b_2.q(15), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    String explanationAr = analysis.getExplanationAr();
                    // A null explanationAr is replaced by the empty fallback, so the text call
                    // always gets a non-null string. The text is drawn in gray at size 13 with
                    // line setting 18.
                    h1.da_2.b(explanationAr != null ? explanationAr : empty, null, ColorKt.getTextGray(), td.b_2.q(13), null, null, null, 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                    // These two closing calls come after the column's last text, one for each of
                    // the two nodes still open.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                int origin2 = GrammarAnalyzerScreenKt.Origin;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This is the same padding 16 and row setup as in variant 0, but the row
                    // contains no tinted box.
                    a2.r_2 paddedModifier2 = f0.d_2.C(companion, 16);
                    a2.h_2 alignment2 = a2.b_2.F;
                    f0.f2_2 rowPolicy2 = f0.e2_2.a(f0.j_2.a, alignment2, composer2, 48);
                    int iHashCode4 = Long.hashCode(composer2.T);
                    k1.m1_2 locals2 = composer2.l();
                    a2.r_2 materialized2 = a2.a_2.c(paddedModifier2, composer2);
                    a3.g_2 nodeFactory2 = a3.h_2.b;
                    // Emit the row layout node
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    a3.f_2 setMeasurePolicy2 = a3.h_2.f;
                    k1.f_2.H(rowPolicy2, composer2, setMeasurePolicy2);
                    a3.f_2 setLocals2 = a3.h_2.e;
                    k1.f_2.H(locals2, composer2, setLocals2);
                    Integer key2 = iHashCode4;
                    a3.f_2 setKey2 = a3.h_2.g;
                    k1.f_2.H(key2, composer2, setKey2);
                    a3.e_2 keyUpdate2 = a3.h_2.h;
                    k1.f_2.D(composer2, keyUpdate2);
                    a3.f_2 setModifier2 = a3.h_2.d;
                    k1.f_2.H(materialized2, composer2, setModifier2);
                    if (!(1.0F > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The 1.0F and true value is passed as the column's modifier by itself, with
                    // no padding or size chained to it.
                    f0.l1_2 weight = new f0.l1_2(1.0F, true);
                    f0.a0_2 columnPolicy2 = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer2, 0);
                    int iHashCode5 = Long.hashCode(composer2.T);
                    k1.m1_2 columnLocals2 = composer2.l();
                    a2.r_2 columnModifier2 = a2.a_2.c(weight, composer2);
                    // Emit the weighted column node
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(columnPolicy2, composer2, setMeasurePolicy2);
                    k1.f_2.H(columnLocals2, composer2, setLocals2);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iHashCode5, composer2, setKey2, composer2, keyUpdate2);
                    k1.f_2.H(columnModifier2, composer2, setModifier2);
                    // Word title rendered left-to-right
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr), u1.e_2.e(-1198970197, new WordAnalysisLambda(analysis, 2), composer2), composer2, 56);
                    String explanationAr2 = analysis.getExplanationAr();
                    // The explanation here uses size 12 with no line setting, unlike variant 0's
                    // size 13 with 18.
                    h1.da_2.b(explanationAr2 == null ? "" : explanationAr2, null, ColorKt.getTextGray(), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                    // This closes the column before the tense check, so anything the tense branch
                    // emits follows the column inside the row.
                    composer2.p(true);
                    String tense = analysis.getTense();
                    // Each path calls b0 with its own constant, and both reach the p(false) after
                    // the if. So the call sequence has the same shape whether tense is null or
                    // not.
                    if (tense != null) {
                        composer2.b0(1777872982);
                        long jWithAlpha = h2.v_2.c(0.1F, ColorKt.getPrimary());
                        // The tense string goes to a new WordSurfaceContent with variant 4. The
                        // surface gets a background from the primary color combined with 0.1.
                        h1.q8.a(null, n0.e_2.b(8), jWithAlpha, 0L, 0.0F, 0.0F, com.google.android.gms.internal.firebase_auth_api.m1_2.m(0.2F, (float) 0.5), u1.e_2.e(-2019443029, new WordSurfaceContent(tense, 4), composer2), composer2, 12582912, 57);
                    } else {
                        composer2.b0(1717565985);
                    }
                    composer2.p(false);
                    // This final closing call belongs to the row opened at the start of this
                    // branch.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
            }
            default: {
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                int origin3 = GrammarAnalyzerScreenKt.Origin;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String word = analysis.getWord();
                    // The word is drawn with the fill modifier at 1.0F, size 16, weight D and the
                    // HonorSans font family.
                    h1.da_2.b(word, f0.j2_2.f(companion, 1.0F), h2.v_2.f, td.b_2.q(16), null, p3.s_2.D, Typography_androidKt.getHonorSansFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597872, 0, 261928);
                } else {
                    composer3.V();
                }
                return unit;
            }
        }
    }
}
