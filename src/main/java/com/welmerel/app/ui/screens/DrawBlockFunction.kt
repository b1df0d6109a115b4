/*
 * Draws one of four effects chosen by kind, using progress and a packed color value. Kind 0 draws
 * the wrapped content after passing on a horizontal span that starts at a progress-dependent
 * offset. While the result of rq.a_2.o stays away from both ends, it also adds a vertical glow
 * line at that offset. Kinds 1 and 2 fill a circle with a two-colour brush, and any other kind
 * draws a horizontal line across the width. Sizes and points travel as Longs holding two float bit
 * patterns, with x or width in the high 32 bits.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.updates.ui.UpdatesScreenKt
import ads.bridge.zm_2
import kotlin.jvm.functions.Function1

/**
 * Each branch of invoke casts its argument to a different type without a check, so kind must match
 * what the caller passes, or the cast throws ClassCastException.
 */
class DrawBlockFunction(
    @JvmField val progress: Float,
    @JvmField val kind: Int,
    @JvmField val color: Long,
) : Function1<Any?, Any?> {
    override operator fun invoke(arg0: Any?): Any? = when (kind) {
        0 -> {
            val drawWithContent = arg0 as a3.n0_2
            val defaultIndex = StatsScreenKt.SCREEN_CONTENT_DEFAULT_INDEX
            val clamped = rq.a_2.o(progress, 0f, 1f)
            val size = drawWithContent.a
            // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
            val width = Float.fromBits((size.e() shr 32).toInt())
            val remaining = 1f - clamped
            // With width 400 and a result of 0.25, remaining is 0.75 and swipeOffset is 300, so
            // the span passed on below runs from x 300 to x 400.
            val swipeOffset = width * remaining
            val fullWidth = Float.fromBits((size.e() shr 32).toInt())
            val height = Float.fromBits((size.e() and 0xffffffffL).toInt())
            val canvas = size.b
            // The count is read before the try so that the finally block hands the same value back
            // even when drawing throws.
            val canvasSaveCount = canvas.u()
            val drawCanvas = canvas.k()
            val targetState = drawCanvas
            targetState.q()
            try {
                (canvas.b as zm_2).s(swipeOffset, 0f, fullWidth, height, 1)
                drawWithContent.a()
                // The glow is skipped at or below 0.02 and at or above 0.98, and its x equals
                // swipeOffset.
                if (clamped > 0.02f && clamped < 0.98f) {
                    val edgeGlowX = Float.fromBits((size.e() shr 32).toInt()) * remaining
                    val glowColors = arrayOf(
                        h2.v_2(h2.v_2.c(0.45f, h2.v_2.f)),
                        h2.v_2(h2.v_2.c(0.2f, color)),
                    )
                    val glowBrush = yi.d_2.A(td.e_2.E(*glowColors), 0f, 0f, 14)
                    // A height of 200 gives a glow line from y 30 to y 170, which is 15% and 85%
                    // of the height.
                    val glowTop = Float.fromBits((size.e() and 0xffffffffL).toInt()) * 0.15f
                    // Offsets are packed with x in the high 32 bits and y in the low 32 bits.
                    val start = (edgeGlowX.toRawBits().toLong() shl 32) or
                        (glowTop.toRawBits().toLong() and 0xffffffffL)
                    val glowBottom = Float.fromBits((size.e() and 0xffffffffL).toInt()) * 0.85f
                    j2.d_2.t0(
                        drawWithContent,
                        glowBrush,
                        start,
                        (edgeGlowX.toRawBits().toLong() shl 32) or (glowBottom.toRawBits().toLong() and 0xffffffffL),
                        drawWithContent.w0(1.5f), 0f, 480
                    )
                }
            } finally {
                xc.q_2.j(canvas, canvasSaveCount)
            }
            zp.f0_2.a
        }
        1 -> {
            val dv = arg0 as j2.d_2
            val defaultIndex = UpdatesScreenKt.LANGUAGE_SECTION_DEFAULT_INDEX
            // At or below 0.001, kind 1 draws nothing.
            if (progress > 0.001f) {
                val colors = arrayOf(
                    h2.v_2(h2.v_2.c(progress, color)),
                    h2.v_2(h2.v_2.k),
                )
                val gradientColors = td.e_2.E(*colors)
                // A width of 300 gives centre x 150 and a radius of 216 (0.72 of the width), so
                // the circle reaches past both sides.
                val centerX = Float.fromBits((dv.e() shr 32).toInt()) * 0.5f
                val top = 14f
                val centerY = dv.w0(top)
                val centerBits = centerX.toRawBits().toLong()
                // The brush centre and circleCenter are packed from the same x and y values; only
                // the order of the or operands differs.
                val brush = yi.d_2.v(
                    gradientColors,
                    (centerY.toRawBits().toLong() and 0xffffffffL) or (centerBits shl 32),
                    Float.fromBits((dv.e() shr 32).toInt()) * 0.72f, 8
                )
                val circleX = Float.fromBits((dv.e() shr 32).toInt()) * 0.5f
                val circleY = dv.w0(top)
                val circleCenter = (circleX.toRawBits().toLong() shl 32) or
                    (circleY.toRawBits().toLong() and 0xffffffffL)
                j2.d_2.s(dv, brush, Float.fromBits((dv.e() shr 32).toInt()) * 0.72f, circleCenter, null, 120)
            }
            zp.f0_2.a
        }
        2 -> {
            val fc = arg0 as j2.d_2
            val defaultIndex = UpdatesScreenKt.LANGUAGE_SECTION_DEFAULT_INDEX
            val colors = arrayOf(
                h2.v_2(h2.v_2.c(progress * 0.06f + 0.18f, color)),
                h2.v_2(h2.v_2.k),
            )
            val brush = yi.d_2.v(td.e_2.E(*colors), fc.F0(), g2.e_2.d(fc.e()) * 0.5f, 8)
            val center = fc.F0()
            j2.d_2.s(fc, brush, g2.e_2.d(fc.e()) * 0.5f, center, null, 120)
            zp.f0_2.a
        }
        else -> {
            val cOffset5 = arg0 as j2.d_2
            val strokeWidth = cOffset5.w0(progress)
            val halfStroke = cOffset5.w0(progress)
            val half = 2f
            // Both ends share the same y, half of w0(progress): if that returns 8, the line goes
            // from (0, 4) to (width, 4) with stroke width 8.
            val start = (0f.toRawBits().toLong() shl 32) or ((halfStroke / half).toRawBits().toLong() and 0xffffffffL)
            val lineEndX = Float.fromBits((cOffset5.e() shr 32).toInt())
            val lineY = cOffset5.w0(progress) / half
            val end = (lineEndX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
            j2.d_2.R(cOffset5, color, start, end, strokeWidth, 0, 0f, 496)
            zp.f0_2.a
        }
    }

    /**
     * Fixes kind to 2, the centred-circle branch.
     */
    constructor(progress: Float, color: Long) : this(progress, 2, color) {}
}
