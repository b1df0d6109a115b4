/*
 * Draws part of a vocabulary example, picked by variant. Variant 0 builds a row holding the
 * English text with a weight of 1 and a tinted icon after it; every other variant draws the Arabic
 * text alone. Both branches skip drawing and call V when the flag test fails, as
 * ScreenSectionContent does. Only the example passed in at construction is read.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.VocabularyExample;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

public final class VocabularyExampleContent implements pq.d_2 {
    /**
     * 0 selects the English row; any other value selects the Arabic text branch.
     */
    public final int variant;
    public final VocabularyExample example;

    public VocabularyExampleContent(VocabularyExample vocabularyExample, int variant) {
        this.variant = variant;
        this.example = vocabularyExample;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int changedFlags = (Integer) obj2;
                // Flags 2 or 6 make the second argument false, so only V runs.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    String english = this.example.getEnglish();
                    a2.r_2 fillWidthModifier = f0.j2_2.f(modifierCompanion, 1.0f);
                    f0.f2_2 rowMeasurePolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.F, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    k1.m1_2 localMap = composer.l();
                    a2.r_2 materializedModifier = a2.a_2.c(fillWidthModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeConstructor = a3.h_2.b;
                    // Emit the row layout node, creating it when inserting and reusing it otherwise
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowMeasurePolicy, composer, a3.h_2.f);
                    k1.f_2.H(localMap, composer, a3.h_2.e);
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                    // The tested weight is the literal 1.0f, so this check always passes and a_2.a
                    // is never called here.
                    if (!(1.0f > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // f0.l1_2 receives the same 1.0f weight that was just checked, and the text is
                    // given a Typography_androidKt font family that the Arabic branch leaves null.
                    h1.da_2.b(english, new f0.l1_2(1.0f, true), ColorKt.getPrimary(), td.b_2.q(16), null, p3.s_2.D, Typography_androidKt.getHonorSansFontFamily(), 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 260904);
                    n2.f_2 icon = ok.q_2.J();
                    // The tint is computed from the primary color and 0.5f, so it changes whenever
                    // getPrimary does.
                    long iconTint = h2.v_2.c(0.5f, ColorKt.getPrimary());
                    h1.g3_2.b(icon, null, f0.d_2.G(f0.j2_2.n(modifierCompanion, 20), 8, 0.0f, 0.0f, 0.0f, 14), iconTint, composer, 432, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            default:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Uses w3.k(2) where the English text uses w3.k(1), and passes null for the
                    // three style arguments the other texts set.
                    h1.da_2.b(this.example.getArabic(), f0.j2_2.f(a2.o_2.a, 1.0f), ColorKt.getTextGray(), td.b_2.q(14), null, null, null, 0L, null, new w3.k(2), 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 261096);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
        }
    }
}
