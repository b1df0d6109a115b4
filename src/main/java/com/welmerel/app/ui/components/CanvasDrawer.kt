/*
 * Draws one of several progress visuals on a canvas, chosen by index, using a color and an
 * observed progress value. Index 0 draws a corner-bracket frame with a gradient line, indices 1
 * and 2 both draw the pulse, and any other index calls P0 once with the progress held to 0..1. All
 * sizes come from the draw scope's packed size, read with the same high/low 32-bit layout that
 * packOffset builds.
 */
package com.welmerel.app.ui.components

import kotlin.jvm.functions.Function1

class CanvasDrawer(
    @JvmField val color: Long,
    @JvmField val progress: k1.q2_2,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(drawScopeObject: Any?): Any? {
        val done = zp.f0_2.a
        when (index) {
            0 -> drawScanFrame(drawScopeObject as j2.d_2, color, progress)
            1 -> drawPulse(drawScopeObject as j2.d_2, color, progress)
            2 -> drawPulse(drawScopeObject as j2.d_2, color, progress)
            else -> {
                val drawScope = drawScopeObject as j2.d_2
                // Only this branch bounds progress to 0 and 1; the frame and pulse read it
                // unbounded.
                val value = rq.a_2.o((progress.value as Number).toFloat(), 0.0f, 1.0f)
                j2.d_2.P0(drawScope, color, 0L, 0L, value, 118)
            }
        }
        return done
    }
}

// Packs two floats into an offset value: x in the high 32 bits, y in the low 32 bits.
private fun packOffset(
    x: Float,
    y: Float,
): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

// Corner brackets of a frame plus a horizontal gradient line at the progress height.
private fun drawScanFrame(
    drawScope: j2.d_2,
    color: Long,
    progress: k1.q2_2,
) {
    // Each corner is two segments that start at the same inset point, one horizontal and one
    // vertical, each cornerLength long and pointing inward. The right and bottom corners subtract
    // from width and height to mirror the left and top ones.
    val strokeWidth = drawScope.w0(3f)
    val cornerLength = drawScope.w0(22f)
    val width = Float.fromBits((drawScope.e() shr 32).toInt())
    val height = Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
    val inset = 12f
    val gradientColors = arrayOfNulls<h2.v_2>(5)
    // Top left
    j2.d_2.R(
        drawScope, color,
        packOffset(drawScope.w0(inset), drawScope.w0(inset)),
        packOffset(drawScope.w0(inset) + cornerLength, drawScope.w0(inset)),
        strokeWidth, 0, 0.0f, 496,
    )
    j2.d_2.R(
        drawScope, color,
        packOffset(drawScope.w0(inset), drawScope.w0(inset)),
        packOffset(drawScope.w0(inset), drawScope.w0(inset) + cornerLength),
        strokeWidth, 0, 0.0f, 496,
    )
    // Top right
    j2.d_2.R(
        drawScope, color,
        packOffset(width - drawScope.w0(inset), drawScope.w0(inset)),
        packOffset(width - drawScope.w0(inset) - cornerLength, drawScope.w0(inset)),
        strokeWidth, 0, 0.0f, 496,
    )
    j2.d_2.R(
        drawScope, color,
        packOffset(width - drawScope.w0(inset), drawScope.w0(inset)),
        packOffset(width - drawScope.w0(inset), drawScope.w0(inset) + cornerLength),
        strokeWidth, 0, 0.0f, 496,
    )
    // Bottom left
    j2.d_2.R(
        drawScope, color,
        packOffset(drawScope.w0(inset), height - drawScope.w0(inset)),
        packOffset(drawScope.w0(inset) + cornerLength, height - drawScope.w0(inset)),
        strokeWidth, 0, 0.0f, 496,
    )
    j2.d_2.R(
        drawScope, color,
        packOffset(drawScope.w0(inset), height - drawScope.w0(inset)),
        packOffset(drawScope.w0(inset), height - drawScope.w0(inset) - cornerLength),
        strokeWidth, 0, 0.0f, 496,
    )
    // Bottom right
    j2.d_2.R(
        drawScope, color,
        packOffset(width - drawScope.w0(inset), height - drawScope.w0(inset)),
        packOffset(width - drawScope.w0(inset) - cornerLength, height - drawScope.w0(inset)),
        strokeWidth, 0, 0.0f, 496,
    )
    j2.d_2.R(
        drawScope, color,
        packOffset(width - drawScope.w0(inset), height - drawScope.w0(inset)),
        packOffset(width - drawScope.w0(inset), height - drawScope.w0(inset) - cornerLength),
        strokeWidth, 0, 0.0f, 496,
    )
    // A progress of 0 puts the line on the top edge and 1 puts it on the bottom; 0.25 on a canvas
    // 400 high gives 100.
    val lineY = (progress.value as Number).toFloat() * height
    val edgeColor = h2.v_2.k
    // The five stops are symmetric: edgeColor sits at both ends, the fixed color next to it, and
    // color in the middle.
    gradientColors[0] = h2.v_2(edgeColor)
    gradientColors[1] = h2.v_2(h2.c0_2.d(4278248959L))
    gradientColors[2] = h2.v_2(color)
    gradientColors[3] = h2.v_2(h2.c0_2.d(4278248959L))
    gradientColors[4] = h2.v_2(edgeColor)
    j2.d_2.t0(
        drawScope,
        yi.d_2.j(td.e_2.E(gradientColors)),
        packOffset(0.0f, lineY),
        packOffset(width, lineY),
        drawScope.w0(2.5f),
        0.0f,
        496,
    )
}

// Expanding, fading ring around a solid center dot.
private fun drawPulse(
    drawScope: j2.d_2,
    color: Long,
    progress: k1.q2_2,
) {
    val centerX = Float.fromBits((drawScope.e() shr 32).toInt()) / 2.0f
    val centerY = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) / 2.0f
    val center = packOffset(centerX, centerY)
    val dotRadius = drawScope.w0(3.2f)
    // Growth is limited by half the width only. For example, width 200 and dotRadius 10 give
    // maxGrowth 90, and progress 0.5 then gives radius 55 and fade 0.5.
    val maxGrowth = Float.fromBits((drawScope.e() shr 32).toInt()) / 2.0f - dotRadius
    val radius = (progress.value as Number).toFloat() * maxGrowth + dotRadius
    val fade = rq.a_2.o(1.0f - (progress.value as Number).toFloat(), 0.0f, 1.0f)
    // Both progress-driven draws scale their alpha by fade, 0.25 times fade here and 0.85 times
    // fade next, so at progress 1 they vanish.
    j2.d_2.K0(drawScope, h2.v_2.c(0.25f * fade, color), radius, center, 0.0f, null, 0, 120)
    j2.d_2.K0(
        drawScope,
        h2.v_2.c(fade * 0.85f, color),
        radius,
        center,
        0.0f,
        j2.h_2(drawScope.w0(1f), 0.0f, 0, 0, null, 30),
        0,
        104,
    )
    // These two draws do not depend on progress and come after the ring, so they are painted over
    // it.
    j2.d_2.K0(drawScope, h2.v_2.c(0.3f, color), drawScope.w0(1f) + dotRadius, center, 0.0f, null, 0, 120)
    j2.d_2.K0(drawScope, color, dotRadius, center, 0.0f, null, 0, 120)
}
