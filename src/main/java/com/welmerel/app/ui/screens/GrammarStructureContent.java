/*
 * Two composable content lambdas that draw one GrammarStructure, chosen by variant. Variant 0
 * builds a full-width row with a small shape of size 8, a spacer of the same size and the
 * structure's point text in the Arabic font family. Any other variant draws only explanationAr.
 * Both read the composer and the flag int from the invoke arguments and test them the same way
 * before drawing.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.GrammarStructure;

public final class GrammarStructureContent implements pq.d_2 {

    public final int variant;
    public final GrammarStructure structure;

    public GrammarStructureContent(GrammarStructure grammarStructure, int i) {
        this.variant = i;
        this.structure = grammarStructure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // The first argument is bit 0 of the flags, and the second is true unless the low
                // two bits equal 2. For example, flags 2 give (0, false) and flags 3 give (1,
                // true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    a2.o_2 companion = a2.o_2.a;
                    a2.r_2 fillModifier = f0.j2_2.f(companion, 1.0F);
                    a2.h_2 alignment = a2.b_2.F;
                    // The row is built from f0.j_2.a, vertical alignment F and the constant 54 for
                    // the composer.
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 54);
                    // The hash of composer.T, the current locals and the materialized modifier are
                    // captured before the node opens, then written into it by the H calls below.
                    int iHashCode = Long.hashCode(composer.T);
                    k1.m1_2 locals = composer.l();
                    a2.r_2 materialized = a2.a_2.c(fillModifier, composer);
                    a3.g_2 nodeFactory = a3.h_2.b;
                    // Emit the row layout node
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(locals, composer, a3.h_2.e);
                    k1.f_2.H(iHashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(materialized, composer, a3.h_2.d);
                    // One spacing value serves both the shape's size and the width of the spacer
                    // after it.
                    float spacing = 8;
                    f0.r_2.a(z.n_2.g(f0.j2_2.n(companion, spacing), h2.c0_2.d(4278252287L), n0.e_2.a), composer, 0);
                    f0.d_2.h(f0.j2_2.r(companion, spacing), composer);
                    // The text uses size 15, weight D and the Arabic font family. The w3.k(5)
                    // argument sits in the tenth parameter position.
                    h1.da_2.b(this.structure.getPoint(), null, h2.v_2.f, td.b_2.q(15), null, p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, new w3.k(5), 0L, 0, false, 0, 0, null, null, composer, 14180736, 0, 260906);
                    // This is the one closing call for the row opened with f0() above. The shape,
                    // spacer and text all sit inside the row.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The explanation uses size 13 with line setting 18. Its color is h2.v_2.f
                    // combined with 0.6F, the same base color variant 0 uses for the point.
                    h1.da_2.b(this.structure.getExplanationAr(), null, h2.v_2.c(0.6F, h2.v_2.f), td.b_2.q(13), null, null, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, td.b_2.q(18), 0, false, 0, 0, null, null, composer2, 12607872, 48, 259946);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
