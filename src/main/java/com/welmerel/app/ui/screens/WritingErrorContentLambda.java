/*
 * Draws one writing error in one of four ways chosen by variant. Variant 0 hands the error to
 * WritingErrorCard. Variant 1 emits a box around an h1.q8.a call whose color is ColorKt.getPrimary
 * passed through h2.v_2.c with 0.15F; its content is a new instance of this class with variant 3.
 * Variant 2 lays out a row with the original text, an arrow icon and the correction. Any other
 * variant, including 3, shows the error type.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.WritingError;
import com.welmerel.app.ui.theme.ColorKt;

public final class WritingErrorContentLambda implements pq.d_2 {
    /**
     * Picks the switch arm in invoke; 0, 1 and 2 have their own arms and every other value takes
     * the default arm.
     */
    public final int variant;
    /**
     * Arm 2 reads getError and getCorrection, the default arm reads getType, and arms 0 and 1 pass
     * the error on.
     */
    public final WritingError $error;

    /**
     * variant is always set to 0 here whatever i holds; any other variant needs the three-argument
     * constructor.
     */
    public WritingErrorContentLambda(WritingError writingError, int i) {
        this.variant = 0;
        this.$error = writingError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).intValue();
                    // k1.f_2.J receives a constant 1 rather than stored flags, because this class
                    // keeps no change flags of its own.
                    int i2 = k1.f_2.J(1);
                    WritingAssistantScreenKt.WritingErrorCard(this.$error, composer, i2);
                    return zp.f0_2.a;
                }
            case 1:
                {
                    k1.f0_2 composer2 = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    // Same low-bit test as the other arms: flags whose low two bits equal 2 skip
                    // the body and take the else branch.
                    if (composer2.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 fillModifier = f0.j2_2.f(a2.o_2.a, 1.0F);
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.d, false);
                        int compositeKeyHash = Long.hashCode(composer2.T);
                        k1.m1_2 localMap = composer2.l();
                        a2.r_2 boxModifier = a2.a_2.c(fillModifier, composer2);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer2.f0();
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.p0();
                        }
                        k1.f_2.H(boxPolicy, composer2, a3.h_2.f);
                        k1.f_2.H(localMap, composer2, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer2, a3.h_2.g);
                        k1.f_2.D(composer2, a3.h_2.h);
                        k1.f_2.H(boxModifier, composer2, a3.h_2.d);
                        long c = h2.v_2.c(0.15F, ColorKt.getPrimary());
                        // The inner content is keyed by -361041047 and built with the byte
                        // overload so that it runs the default arm; passing 3 to the two-argument
                        // constructor would give variant 0 instead.
                        h1.q8.a(null, n0.e_2.b(4), c, 0L, 0.0F, 0.0F, null,
                                u1.e_2.e(-361041047, new WritingErrorContentLambda(this.$error, 3, (byte) 0), composer2),
                                composer2, 12582912, 121);
                        composer2.p(true);
                    } else {
                        composer2.V();
                    }
                    return zp.f0_2.a;
                }
            case 2:
                {
                    k1.f0_2 composer3 = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer3.S(changed & 1, (changed & 3) != 2)) {
                        a2.o_2 companion = a2.o_2.a;
                        a2.r_2 fillModifier = f0.j2_2.f(companion, 1.0F);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer3, 48);
                        int compositeKeyHash = Long.hashCode(composer3.T);
                        k1.m1_2 localMap = composer3.l();
                        a2.r_2 rowModifier = a2.a_2.c(fillModifier, composer3);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer3.f0();
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.p0();
                        }
                        k1.f_2.H(rowPolicy, composer3, a3.h_2.f);
                        k1.f_2.H(localMap, composer3, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer3, a3.h_2.g);
                        k1.f_2.D(composer3, a3.h_2.h);
                        k1.f_2.H(rowModifier, composer3, a3.h_2.d);
                        // The original and corrected texts each get a weight of 1.0F, a 1:1 ratio,
                        // on either side of the arrow icon.
                        WritingError error = this.$error;
                        String originalText = error.getError();
                        long errorColor = ColorKt.getErrorColor();
                        long fontSize = td.b_2.q(14);
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The original text uses ColorKt.getErrorColor at size 14 and passes
                        // w3.l.d, which the correction does not.
                        h1.da_2.b(originalText, new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), errorColor,
                                fontSize, null, null, null, 0L, w3.l.d, null, 0L, 0, false, 0, 0, null, null, composer3,
                                805330944, 0, 261608);
                        n2.f_2 arrowIcon = androidx.room.o0_2.j();
                        long iconTint = ColorKt.getIconTint();
                        h1.g3_2.b(arrowIcon, null, f0.j2_2.n(f0.d_2.E(companion, 8, 0.0F, 2), 14), iconTint, composer3,
                                432, 0);
                        String correctedText = error.getCorrection();
                        long correctionColor = ColorKt.getCorrectionColor();
                        p3.s_2 fontWeight = p3.s_2.D;
                        long correctedFontSize = td.b_2.q(14);
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The correction uses ColorKt.getCorrectionColor at size 14 with
                        // fontWeight p3.s_2.D, unlike the original text.
                        h1.da_2.b(correctedText, new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                correctionColor, correctedFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer3, 1597440, 0, 262056);
                        composer3.p(true);
                    } else {
                        composer3.V();
                    }
                    return zp.f0_2.a;
                }
            default:
                {
                    k1.f0_2 composer4 = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer4.S(changed & 1, (changed & 3) != 2)) {
                        // Covers variant 3 as built by arm 1, and any other unmatched value; the
                        // type is drawn at size 9 in the primary color.
                        String type = this.$error.getType();
                        long primary = ColorKt.getPrimary();
                        long fontSize = td.b_2.q(9);
                        p3.s_2 fontWeight = p3.s_2.D;
                        h1.da_2.b(type, f0.d_2.D(a2.o_2.a, 6, 2), primary, fontSize, null, fontWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer4, 1597488, 0, 262056);
                    } else {
                        composer4.V();
                    }
                    return zp.f0_2.a;
                }
        }
    }

    /**
     * The byte argument only tells this overload apart from the two-argument one; its value is
     * ignored, and i becomes the variant.
     */
    public WritingErrorContentLambda(WritingError writingError, int i, byte b) {
        this.variant = i;
        this.$error = writingError;
    }
}
