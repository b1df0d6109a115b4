/*
 * Draws one bubble row when invoked with a k1.f0_2 and an Integer of flags. Padding and a wave
 * draw block are applied to a single layout node. That node holds an optional leading label or
 * icon, followed by the message text. The label wins over the icon when both are set, and the
 * highlighted flag switches the icon tint, text color and text weight together. The draw block is
 * kept between passes and rebuilt only when the spacing check or the sentinel calls for it.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.WaveDrawLambda;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import kotlin.jvm.functions.Function1;

public final class MessageBubbleContent implements pq.d_2 {
    /**
     * Passed with 2 into WaveDrawLambda; a new spacing value leads to a new lambda on the next
     * pass.
     */
    public final float spacing;
    public final String label;
    public final n2.f_2 icon;
    public final boolean highlighted;
    /**
     * Used only for the icon tint, and only while highlighted is true.
     */
    public final long highlightColor;
    public final String text;

    public MessageBubbleContent(
            float spacing,
            String label,
            n2.f_2 icon,
            boolean highlighted,
            long highlightColor,
            String text) {
        this.spacing = spacing;
        this.label = label;
        this.icon = icon;
        this.highlighted = highlighted;
        this.highlightColor = highlightColor;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        k1.f0_2 composer = (k1.f0_2) composerObj;
        int flags = ((Integer) flagsObj).intValue();

        // flags = 2 => skip; bit 0 => forceComposition
        boolean needCompose = composer.S(
                flags & 1,
                (flags & 3) != 2);

        if (!needCompose) {
            composer.V();
        } else {
            // ── Modifier chain ──────────────────────────────────────────────
            a2.o_2 baseMod = a2.o_2.a;

            // pad(horizontal = 11dp, vertical = 6dp)
            a2.r_2 padded = f0.d_2.D(baseMod, 11, 6);

            // Remembered layer block, rebuilt when spacing changes
            float spacingValue = this.spacing;
            // If c reports true for the spacing, or P returns the k1.k.a sentinel, a fresh
            // WaveDrawLambda is built and stored with m0. Otherwise the object from P is reused.
            boolean needsRegen = composer.c(spacingValue);
            Object drawScopeCallback = composer.P();
            if (needsRegen || drawScopeCallback == k1.k.a) {
                drawScopeCallback = new WaveDrawLambda(2, spacingValue);
                composer.m0(drawScopeCallback);
            }

            a2.r_2 modified = h2.c0_2.v(padded, (Function1) drawScopeCallback);

            // ── Layout: Row ──────────────────────────────────────────────────
            f0.v_2 colAlign = f0.j_2.a;
            a2.h_2 colVertical = a2.b_2.F;

            f0.f2_2 colMeasure = f0.e2_2.a(colAlign, colVertical, composer, 48);
            int colHash = Long.hashCode(composer.T);
            k1.m1_2 colLocals = composer.l();
            a2.r_2 colMod = a2.a_2.c(modified, composer);
            a3.i_2.g.getClass();
            a3.g_2 colFactory = a3.h_2.b;

            // Single node setup: f0, then k with the factory when the S field is true or p0
            // otherwise, then H or D keyed by a3.h_2.f, e, g, h and d. The p(true) at the end of
            // the method closes this node.
            composer.f0();
            if (composer.S) {
                composer.k(colFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(colMeasure, composer, a3.h_2.f);
            k1.f_2.H(colLocals, composer, a3.h_2.e);
            k1.f_2.H(colHash, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(colMod, composer, a3.h_2.d);

            // ── Row items ────────────────────────────────────────────────────

            String labelText = this.label;
            boolean isHighlighted = this.highlighted;

            // A non-null label takes priority, so the icon field is not read on this path even
            // when it is set.
            if (labelText != null) {
                // Text label
                composer.b0(1000099649);

                // The label uses the default color and weight at size 12, whatever the highlighted
                // flag is.
                h1.da_2.b(
                        labelText,
                        null,
                        0L,
                        td.b_2.q(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        0,
                        262126);

                // 5dp spacer
                a2.r_2 spacerMod = f0.j2_2.r(a2.o_2.a, 5);
                f0.d_2.h(spacerMod, composer);
                composer.p(false);
            } else {
                // No label: show the icon, if any
                n2.f_2 iconDesc = this.icon;
                if (iconDesc != null) {
                    // Every path runs exactly one b0 and one p(false). The shared p(false) after
                    // this if closes whichever of the two keys ran.
                    composer.b0(1000252448);

                    long iconColor;
                    if (isHighlighted) {
                        iconColor = this.highlightColor;
                    } else {
                        iconColor = ColorKt.getPrimary();
                    }

                    // The 14 icon and the 5 spacer are fixed sizes. With neither label nor icon
                    // there is no spacer, so the text follows the padding directly.
                    float iconSize = 14;

                    a2.r_2 iconMod = f0.j2_2.n(a2.o_2.a, iconSize);
                    h1.g3_2.b(iconDesc, null, iconMod, iconColor, composer, 432, 0);

                    // 5dp spacer
                    a2.r_2 spacerMod2 = f0.j2_2.r(a2.o_2.a, 5);
                    f0.d_2.h(spacerMod2, composer);
                } else {
                    composer.b0(948362013);
                }
                composer.p(false);
            }

            // Message text
            long textColor;
            // For example, highlighted gives h2.v_2.f with weight p3.s_2.D, while not highlighted
            // gives the text light color with weight p3.s_2.B.
            if (isHighlighted) {
                textColor = h2.v_2.f;
            } else {
                textColor = ColorKt.getTextLight();
            }
            p3.i_2 arabicFont = Typography_androidKt.getArabicFontFamily();

            p3.s_2 textWeight;
            if (isHighlighted) {
                textWeight = p3.s_2.D;
            } else {
                textWeight = p3.s_2.B;
            }

            // The message text is drawn on every non-skipped pass, always with the Arabic font
            // family and td.b_2.p(11.5).
            h1.da_2.b(
                    text,
                    null,
                    textColor,
                    td.b_2.p(11.5),
                    null,
                    textWeight,
                    arabicFont,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    261930);

            // Close layout nodes
            composer.p(true);
        }

        return zp.f0_2.a;
    }
}
