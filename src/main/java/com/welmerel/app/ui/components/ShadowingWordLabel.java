/*
 * Draws a label for one ShadowingWord in one of five layouts chosen by kind, each tinted with the
 * stored colour. Kinds 0 and 3 show a score string built by f0.c_2.f from getScore() and "%", and
 * kind 3 also sets a font family. Kind 2 shows the word itself. Kind 1 and every other value lay
 * out a row holding nested word content, a small coloured dot and a smaller score. Each branch
 * draws only when the changed-bits check passes and otherwise calls V(), and every branch returns
 * zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.ShadowingContent;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.ShadowingWord;

import app.ui.compose2.da_2;

public final class ShadowingWordLabel implements pq.d_2 {
    /**
     * Fixed at construction. Values 0 to 3 pick their own branches, and any other value, negative
     * values included, takes the default row layout.
     */
    public final int kind;
    /**
     * Used as the text colour and, in the row layouts, also as the dot fill, so the dot and the
     * score share one colour.
     */
    public final long color;
    public final ShadowingWord word;

    /**
     * Both constructors set the same three fields. They differ only in whether the colour or the
     * word comes first.
     */
    public ShadowingWordLabel(long j, ShadowingWord shadowingWord, int i) {
        this.kind = i;
        this.color = j;
        this.word = shadowingWord;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // A changed of 2 makes the second argument false, while 0, 1 or 3 make it
                    // true. When S returns false, the branch calls V() instead of drawing.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The score string is drawn at size 12 in p3.s_2.F, padded with 8 and 3.
                        String score = f0.c_2.f(this.word.getScore(), "%");
                        long fontSize = td.b_2.q(12);
                        p3.s_2 regular = p3.s_2.F;
                        da_2.b(score, f0.d_2.D(a2.o_2.a, 8, 3), this.color, fontSize, null, regular, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
            case 1:
                {
                    k1.f0_2 composer2 = (k1.f0_2) obj;
                    int changed2 = (Integer) obj2;
                    if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                        a2.o_2 modifierCompanion = a2.o_2.a;
                        a2.r_2 rowModifier = f0.d_2.D(modifierCompanion, 12, 8);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer2, 48);
                        int compositeKeyHash = Long.hashCode(composer2.T);
                        k1.m1_2 currentCompositionLocalMap = composer2.l();
                        a2.r_2 composed = a2.a_2.c(rowModifier, composer2);
                        a3.i_2.g.getClass();
                        a3.g_2 composeNodeFactory = a3.h_2.b;
                        // Opens the row node, which is created from the factory when composer2.S
                        // is true and handled by p0() otherwise. The five setters below must
                        // follow this step, and p(true) closes the node.
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(composeNodeFactory);
                        } else {
                            composer2.p0();
                        }
                        k1.f_2.H(measurePolicy, composer2, a3.h_2.f);
                        k1.f_2.H(currentCompositionLocalMap, composer2, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer2, a3.h_2.g);
                        k1.f_2.D(composer2, a3.h_2.h);
                        k1.f_2.H(composed, composer2, a3.h_2.d);
                        ShadowingWord shadowingWord;
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(-769543662, new WordLabelLambda(shadowingWord = this.word, 2, (byte) 0), composer2),
                                composer2, 56);
                        // This spacer of 6 appears on both sides of the dot of size 4. f0.r_2.a
                        // draws the dot with a z.n_2.g modifier built from the dot colour and
                        // shape n0.e_2.a.
                        float spacing = 6;
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer2);
                        a2.r_2 dotModifier = f0.j2_2.n(modifierCompanion, 4);
                        n0.d_2 shape = n0.e_2.a;
                        long dotColor = this.color;
                        f0.r_2.a(z.n_2.g(dotModifier, dotColor, shape), composer2, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer2);
                        // The trailing score is smaller than kind 0's, at size 11, and is passed
                        // null instead of a modifier.
                        da_2.b(f0.c_2.f(shadowingWord.getScore(), "%"), null, dotColor, td.b_2.q(11), null, p3.s_2.F,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return zp.f0_2.a;
                }
            case 2:
                {
                    k1.f0_2 composer3 = (k1.f0_2) obj;
                    int changed3 = (Integer) obj2;
                    if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                        // Shows getWord() instead of the score, at size 14 in weight p3.s_2.D,
                        // padded with 10 and 6.
                        String wordValue = this.word.getWord();
                        p3.s_2 medium = p3.s_2.D;
                        a2.r_2 modifier3 = f0.d_2.D(a2.o_2.a, 10, 6);
                        long fontSize3 = td.b_2.q(14);
                        da_2.b(wordValue, modifier3, this.color, fontSize3, null, medium, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer3, 1597488, 0, 262056);
                    } else {
                        composer3.V();
                    }
                    return zp.f0_2.a;
                }
            case 3:
                {
                    k1.f0_2 composer4 = (k1.f0_2) obj;
                    int changed4 = (Integer) obj2;
                    if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                        String scoreValue = f0.c_2.f(this.word.getScore(), "%");
                        long fontSize4 = td.b_2.q(12);
                        p3.s_2 regular3 = p3.s_2.F;
                        // Otherwise the same as kind 0, except that it passes this font family and
                        // a different final int.
                        p3.i_2 fontFamily = Typography_androidKt.getHonorSansFontFamily();
                        da_2.b(scoreValue, f0.d_2.D(a2.o_2.a, 8, 3), this.color, fontSize4, null, regular3, fontFamily,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597488, 0, 261928);
                    } else {
                        composer4.V();
                    }
                    return zp.f0_2.a;
                }
            default:
                {
                    k1.f0_2 composer5 = (k1.f0_2) obj;
                    int changed5 = (Integer) obj2;
                    if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                        a2.o_2 modifierCompanion2 = a2.o_2.a;
                        a2.r_2 modifier5 = f0.d_2.D(modifierCompanion2, 12, 8);
                        a2.h_2 centerVertically2 = a2.b_2.F;
                        f0.f2_2 measure = f0.e2_2.a(f0.j_2.a, centerVertically2, composer5, 48);
                        int hashCodeValue = Long.hashCode(composer5.T);
                        k1.m1_2 localMap = composer5.l();
                        a2.r_2 materialized = a2.a_2.c(modifier5, composer5);
                        a3.i_2.g.getClass();
                        a3.g_2 constructorFactory = a3.h_2.b;
                        composer5.f0();
                        if (composer5.S) {
                            composer5.k(constructorFactory);
                        } else {
                            composer5.p0();
                        }
                        k1.f_2.H(measure, composer5, a3.h_2.f);
                        k1.f_2.H(localMap, composer5, a3.h_2.e);
                        k1.f_2.H(hashCodeValue, composer5, a3.h_2.g);
                        k1.f_2.D(composer5, a3.h_2.h);
                        k1.f_2.H(materialized, composer5, a3.h_2.d);
                        ShadowingWord shadowingWord2;
                        k1.f_2.a(b3.s1_2.n.a(x3.m_2.Ltr),
                                u1.e_2.e(-1582778806, new ShadowingContent(shadowingWord2 = this.word, 2, (byte) 0),
                                        composer5),
                                composer5, 56);
                        float f4 = 6;
                        f0.d_2.h(f0.j2_2.r(modifierCompanion2, f4), composer5);
                        a2.r_2 paddedModifier = f0.j2_2.n(modifierCompanion2, 4);
                        n0.d_2 dotShape = n0.e_2.a;
                        long dotColor2 = this.color;
                        f0.r_2.a(z.n_2.g(paddedModifier, dotColor2, dotShape), composer5, 0);
                        f0.d_2.h(f0.j2_2.r(modifierCompanion2, f4), composer5);
                        da_2.b(f0.c_2.f(shadowingWord2.getScore(), "%"), null, dotColor2, td.b_2.q(11), null,
                                p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597440, 0,
                                262058);
                        // Closes the row that composer5.f0() opened above.
                        composer5.p(true);
                    } else {
                        composer5.V();
                    }
                    return zp.f0_2.a;
                }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the word and the colour swapped in
     * order. kind still comes from the last argument.
     */
    public ShadowingWordLabel(ShadowingWord shadowingWord, long j, int i) {
        this.kind = i;
        this.word = shadowingWord;
        this.color = j;
    }
}
