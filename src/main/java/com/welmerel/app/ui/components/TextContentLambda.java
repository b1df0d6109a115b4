/*
 * Renders one captured string in a style picked by variant, when invoke gets the composer as p0
 * and an Integer flag word as p1. Variants 0, 1, 6, 7 and 8 hand the string to other composables
 * with k1.f_2.J(1) and ignore p1. The rest first ask composer.S whether to draw and otherwise emit
 * text through da_2.b, in places inside a layout node. Variant 10 nests a variant-11 instance, and
 * any variant outside 0 to 11 takes the default style.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import app.ui.compose2.da_2;

public final class TextContentLambda implements pq.d_2 {
    /**
     * Set once, and both constructors store it the same way, so an instance always takes the same
     * branch.
     */
    public final int variant;
    public final String text;

    public TextContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Every branch returns the same zp.f0_2.a value, whether it drew or was skipped.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int intValue;
        String str = this.text;
        int i = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        switch (i) {
            case 0:
                AppUpdateOverlayKt.UpdateMessage(str, (k1.f0_2) p0, k1.f_2.J(1));
                return unit;
            case 1:
                AsrEngineDownloadBannerKt.BannerHint(str, (k1.f0_2) p0, k1.f_2.J(1));
                return unit;
            case 2:
                k1.f0_2 composer = (k1.f0_2) p0;
                // p1 must be a non-null Integer here and in every later branch that reads it,
                // since assigning it to the int unboxes it.
                intValue = (Integer) p1;
                // S gets the low bit and whether the low two bits differ from 2: p1 = 3 gives S(1,
                // true), p1 = 2 gives S(0, false), and p1 = 0 gives S(0, true).
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // When S returns false, V is called and nothing below runs, so no text is
                    // emitted on this pass.
                    composer.V();
                    return unit;
                }
                long q = td.b_2.q(12);
                long textGray = ColorKt.getTextGray();
                da_2.b(str, null, textGray, q, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                return unit;
            case 3:
                k1.f0_2 composer2 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    composer2.V();
                    return unit;
                }
                a2.o_2 modifierCompanion = a2.o_2.a;
                a2.r_2 modifier = f0.d_2.D(modifierCompanion, 16, 12);
                a2.g_2 center = a2.b_2.I;
                f0.a0_2 measurePolicyA = f0.y_2.a(f0.j_2.c, center, composer2, 48);
                int iHashCode = Long.hashCode(composer2.T);
                k1.m1_2 compositionLocalMapL = composer2.l();
                a2.r_2 modifierModifierC = a2.a_2.c(modifier, composer2);
                a3.g_2 composeNodeFactory = a3.h_2.b;
                // Both text calls and the element between them run after f0() and before p(true),
                // and the field composer2.S chooses between k with the node factory and p0;
                // variant 4 repeats this same sequence.
                composer2.f0();
                if (composer2.S) {
                    composer2.k(composeNodeFactory);
                } else {
                    composer2.p0();
                }
                // In order, these calls pass the measure policy, the local map, the hash of
                // composer2.T and the resolved modifier, each with its own a3.h_2 field, while D
                // takes only h.
                k1.f_2.H(measurePolicyA, composer2, a3.h_2.f);
                k1.f_2.H(compositionLocalMapL, composer2, a3.h_2.e);
                k1.f_2.H(iHashCode, composer2, a3.h_2.g);
                k1.f_2.D(composer2, a3.h_2.h);
                k1.f_2.H(modifierModifierC, composer2, a3.h_2.d);
                // A fixed message in the ColorKt.getDanger color and the Arabic font family heads
                // the block, and the caller's text follows after the element built from
                // modifierCompanion and 4.
                da_2.b("لم يكتمل قياس النطق — لا توجد درجة لهذه المحاولة", null, ColorKt.getDanger(), td.b_2.q(13), null, p3.s_2.D, Typography_androidKt.getArabicFontFamily(), 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 260906);
                f0.d_2.h(f0.j2_2.h(modifierCompanion, 4), composer2);
                // The caller's text uses getTextLight with 0.85 passed to h2.v_2.c, size q(12),
                // the Arabic family, and a style from l3.n0_2.a applied to composer2.j(da_2.a).
                long jC = h2.v_2.c(0.85f, ColorKt.getTextLight());
                long q2 = td.b_2.q(12);
                p3.i_2 arabicFontFamily = Typography_androidKt.getArabicFontFamily();
                w3.k textAlignmentHolderA = new w3.k(3);
                l3.n0_2 textStyleA = l3.n0_2.a((l3.n0_2) composer2.j(da_2.a), 0L, 0L, null, null, 0L, null, 0, 2, 0L, null, null, 16711679);
                da_2.b(str, null, jC, q2, null, null, arabicFontFamily, 0L, null, textAlignmentHolderA, 0L, 0, false, 0, 0, null, textStyleA, composer2, 24576, 0, 129898);
                composer2.p(true);
                return unit;
            case 4:
                k1.f0_2 composer3 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer3.S(intValue & 1, (intValue & 3) != 2)) {
                    composer3.V();
                    return unit;
                }
                float f = 1;
                a2.r_2 modifierD = f0.d_2.D(a2.o_2.a, 3, f);
                a2.h_2 end = a2.b_2.F;
                f0.f2_2 columnMeasurePolicyA = f0.e2_2.a(f0.j_2.j(f), end, composer3, 54);
                int iHashCode2 = Long.hashCode(composer3.T);
                k1.m1_2 compositionLocalMapL2 = composer3.l();
                a2.r_2 modifierModifierC2 = a2.a_2.c(modifierD, composer3);
                a3.g_2 composeNodeFactory2 = a3.h_2.b;
                composer3.f0();
                if (composer3.S) {
                    composer3.k(composeNodeFactory2);
                } else {
                    composer3.p0();
                }
                k1.f_2.H(columnMeasurePolicyA, composer3, a3.h_2.f);
                k1.f_2.H(compositionLocalMapL2, composer3, a3.h_2.e);
                k1.f_2.H(iHashCode2, composer3, a3.h_2.g);
                k1.f_2.D(composer3, a3.h_2.h);
                k1.f_2.H(modifierModifierC2, composer3, a3.h_2.d);
                // A fixed arrow glyph in the danger color at q(8) precedes the caller's text at
                // td.b_2.p(9.5d), the form that takes a double where q takes an int.
                da_2.b("↳", null, ColorKt.getDanger(), td.b_2.q(8), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0, 262058);
                da_2.b(str, null, h2.v_2.f, td.b_2.p(9.5d), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597824, 0, 262058);
                composer3.p(true);
                return unit;
            case 5:
                k1.f0_2 composer4 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer4.S(intValue & 1, (intValue & 3) != 2)) {
                    composer4.V();
                    return unit;
                }
                // Variant 5 passes a literal through h2.c0_2.d in the slot where other variants
                // pass a ColorKt value, and uses p3.i_2.c as the family instead of the Arabic one.
                long jD = h2.c0_2.d(4287225343L);
                a2.r_2 modifierC = f0.d_2.C(a2.o_2.a, 16);
                long q3 = td.b_2.q(14);
                p3.i_2 fontFamily = p3.i_2.c;
                da_2.b(str, modifierC, jD, q3, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 25008, 0, 261992);
                return unit;
            case 6:
                // Changes to how markdown code blocks, images or inline code look belong in these
                // MarkdownTextKt methods, not here.
                int iJ = k1.f_2.J(1);
                MarkdownTextKt.renderCodeBlock(str, (k1.f0_2) p0, iJ);
                return unit;
            case 7:
                int iJ2 = k1.f_2.J(1);
                MarkdownTextKt.renderImage(str, (k1.f0_2) p0, iJ2);
                return unit;
            case 8:
                int iJ3 = k1.f_2.J(1);
                MarkdownTextKt.renderInlineCode(str, (k1.f0_2) p0, iJ3);
                return unit;
            case 9:
                k1.f0_2 composer5 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer5.S(intValue & 1, (intValue & 3) != 2)) {
                    composer5.V();
                    return unit;
                }
                da_2.b(str, null, h2.v_2.f, td.b_2.p(12.5d), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597824, 0, 262058);
                return unit;
            // Case 10 draws nothing itself: it wraps a fresh variant-11 instance over the same
            // text, so edits to case 11 also change what case 10 shows, and case 11 never refers
            // back to case 10.
            case 10:
                k1.f0_2 composer6 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer6.S(intValue & 1, (intValue & 3) != 2)) {
                    composer6.V();
                    return unit;
                }
                // Renders variant 11 with a right-to-left layout direction.
                k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(-137748716, new TextContentLambda(str, 11), composer6), composer6, 56);
                return unit;
            case 11:
                k1.f0_2 composer7 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer7.S(intValue & 1, (intValue & 3) != 2)) {
                    composer7.V();
                    return unit;
                }
                da_2.b(str, f0.d_2.D(a2.o_2.a, 16, 8), h2.v_2.f, td.b_2.q(12), null, p3.s_2.D, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer7, 1597872, 0, 261032);
                return unit;
            default:
                k1.f0_2 composer8 = (k1.f0_2) p0;
                intValue = (Integer) p1;
                if (!composer8.S(intValue & 1, (intValue & 3) != 2)) {
                    composer8.V();
                    return unit;
                }
                // The default reuses the danger color and Arabic family of case 3's message, at
                // q(14) with a modifier built from 16.
                long danger = ColorKt.getDanger();
                a2.r_2 modifierC2 = f0.d_2.C(a2.o_2.a, 16);
                long q4 = td.b_2.q(14);
                p3.i_2 arabicFontFamily2 = Typography_androidKt.getArabicFontFamily();
                da_2.b(str, modifierC2, danger, q4, null, null, arabicFontFamily2, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer8, 24624, 0, 260968);
                return unit;
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor, taking variant from the last
     * parameter.
     */
    public TextContentLambda(String text, int unused, int variant) {
        this.variant = variant;
        this.text = text;
    }
}
