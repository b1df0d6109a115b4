/*
 * Paints pulsing glows, a top accent line and rotated crosses, or sets values on its h2.o0_2
 * argument, with the branch fixed by caseIndex and animated by alpha. The draw branches cast the
 * argument to j2.d_2 and derive positions from the x half of drawScope.e() or from w0 values. They
 * pack these into longs and hand them, with yi.d_2.v brushes, to j2.d_2 calls. Cases 2 and 4
 * instead cast the argument to h2.o0_2, so the argument passed to invoke must match the type its
 * branch casts to.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.ui.theme.primary
import kotlin.jvm.functions.Function1
import kotlin.math.sin

// Offsets are passed as longs packing the raw float bits of x (high half) and y (low half).
class WaveDrawLambda(
    val caseIndex: Int,
    val alpha: Float
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val pulse = alpha
                val drawScope = p1 as j2.d_2
                // The first color's h2.v_2.c value grows with pulse, from 0.14 at pulse 0 to 0.20
                // at pulse 1, while the second stays at 0.1.
                val colors = td.e_2.E(
                    *arrayOf(
                        h2.v_2(h2.v_2.c(pulse * 0.06f + 0.14f, h2.c0_2.d(4294289163L))),
                        h2.v_2(h2.v_2.c(0.1f, h2.c0_2.d(4284704497L))),
                        h2.v_2(h2.v_2.k)
                    )
                )
                val centerX = Float.fromBits((drawScope.e() shr 32).toInt()) / 2.0f
                // The center sits at half the x of drawScope.e() across and w0(24f) down, with a
                // radius of 0.65 of that x; for x = 400 that gives center x 200 and radius 260,
                // and these values are reused for the circle below.
                val glowBrush = yi.d_2.v(
                    colors,
                    (centerX.toRawBits().toLong() shl 32) or (drawScope.w0(24f).toRawBits().toLong() and 0xffffffffL),
                    Float.fromBits((drawScope.e() shr 32).toInt()) * 0.65f,
                    8
                )
                val circleX = Float.fromBits((drawScope.e() shr 32).toInt()) / 2.0f
                val circleY = drawScope.w0(24f)
                val circleCenter = (circleX.toRawBits().toLong() shl 32) or (circleY.toRawBits().toLong() and 0xffffffffL)
                j2.d_2.s(
                    drawScope,
                    glowBrush,
                    Float.fromBits((drawScope.e() shr 32).toInt()) * 0.65f,
                    circleCenter,
                    null,
                    120
                )
            }

            1 -> {
                val pulse = alpha
                val drawScope = p1 as j2.d_2

                // Each triple is an x, a y for w0 and a phase; the phases 0, 0.28, 0.56 and 0.82
                // put the four crosses at different points of one sine cycle.
                val points = td.e_2.E(
                    *arrayOf(
                        zp.u_2(9.0f, 12.0f, 0.0f),
                        zp.u_2(53.0f, 14.0f, 0.28f),
                        zp.u_2(10.0f, 50.0f, 0.56f),
                        zp.u_2(52.0f, 49.0f, 0.82f)
                    )
                )
                for (wave in points) {
                    val xDp = (wave.a as Number).toFloat()
                    val yDp = (wave.b as Number).toFloat()
                    // p stays in 0.252..0.9 because the sine maps to 0..1, then to 0.28..1.0, then
                    // is multiplied by 0.9; for the first cross at pulse 0, sin(0) = 0 gives (0.5
                    // × 0.72 + 0.28) × 0.9 = 0.576.
                    val p = ((sin(((wave.c as Number).toFloat() + pulse) * 6.283185307179586).toFloat() * 0.5f
                            + 0.5f) * 0.72f + 0.28f) * 0.9f
                    val cx = drawScope.w0(xDp)
                    val cy = drawScope.w0(yDp)
                    val arm = qn.l.x(p, 0.3f, 0.7f, drawScope.w0(4.2f))
                    val pivot = (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)

                    // Rotate the cross by 45 degrees around its center, then restore the canvas
                    val drawContext = drawScope.z0()
                    val previousSize = drawContext.u()
                    drawContext.k().q()
                    // The finally block runs xc.q_2.j with previousSize even if a draw call
                    // throws, so each cross ends with the restore step.
                    try {
                        (drawContext.b as gm.zm_2).B(45.0f, pivot)
                        val concCol = h2.c0_2.d(4294965206L)
                        // The first stroke spans cx ± arm horizontally and the second spans cy ±
                        // arm vertically, a plus that the 45 degree rotation turns into an X; with
                        // cx = 100 and arm = 10 the first runs from 90 to 110. Both pass p, so the
                        // two strokes share the pulse.
                        j2.d_2.R(
                            drawScope,
                            concCol,
                            ((cx - arm).toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL),
                            ((cx + arm).toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL),
                            drawScope.w0(1.2f),
                            1,
                            p,
                            416
                        )
                        j2.d_2.R(
                            drawScope,
                            h2.c0_2.d(4294965206L),
                            (cx.toRawBits().toLong() shl 32) or ((cy - arm).toRawBits().toLong() and 0xffffffffL),
                            (cx.toRawBits().toLong() shl 32) or ((cy + arm).toRawBits().toLong() and 0xffffffffL),
                            drawScope.w0(1.2f),
                            1,
                            p,
                            416
                        )
                    } finally {
                        xc.q_2.j(drawContext, previousSize)
                    }
                }
            }

            // Cases 2 and 4 hand alpha to b on the h2.o0_2 argument; case 4 also passes -12f to o
            // and 1.3f to both v and w.
            2 -> {
                val it = p1 as h2.o0_2
                val floatVal = alpha
                it.b(floatVal)
            }

            3 -> {
                val pulse = alpha
                val drawScope = p1 as j2.d_2
                // Layer 1: radial glow from the top edge
                val baseColor = h2.v_2.f
                val glowColors = td.e_2.E(
                    *arrayOf(
                        h2.v_2(h2.v_2.c(pulse, baseColor)),
                        h2.v_2(h2.v_2.k)
                    )
                )
                // Center x is 0.2 of the x of drawScope.e() with y at 0, and the radius is 0.8 of
                // that x, so x = 500 gives center (100, 0) and radius 400.
                val glowCenterX = Float.fromBits((drawScope.e() shr 32).toInt()) * 0.2f
                j2.d_2.s(
                    drawScope,
                    yi.d_2.v(
                        glowColors,
                        (0.0f.toRawBits().toLong() and 0xffffffffL) or (glowCenterX.toRawBits().toLong() shl 32),
                        Float.fromBits((drawScope.e() shr 32).toInt()) * 0.8f,
                        8
                    ),
                    0.0f,
                    0L,
                    null,
                    126
                )

                // Layer 2: Subtle accent line at very top
                val lineColor = h2.v_2.c(0.2f, baseColor)
                // The line starts w0(20f) from the left and ends w0(20f) before the x of
                // drawScope.e(), both at height w0(1f), so it is inset equally on each side.
                val lineStart = (drawScope.w0(20f).toRawBits().toLong() shl 32) or
                        (drawScope.w0(1f).toRawBits().toLong() and 0xffffffffL)
                val lineEndX = Float.fromBits((drawScope.e() shr 32).toInt()) - drawScope.w0(20f)
                val lineEndY = drawScope.w0(1f)
                j2.d_2.R(
                    drawScope,
                    lineColor,
                    lineStart,
                    (lineEndX.toRawBits().toLong() shl 32) or (lineEndY.toRawBits().toLong() and 0xffffffffL),
                    drawScope.w0(1.5f),
                    0,
                    0.0f,
                    496
                )
            }

            4 -> {
                val graphicsLayer = p1 as h2.o0_2
                val floatVal = alpha
                graphicsLayer.b(floatVal)
                graphicsLayer.o(-12f)
                graphicsLayer.v(1.3f)
                graphicsLayer.w(1.3f)
            }

            5 -> {
                val pulse = alpha
                val drawScope = p1 as j2.d_2
                // Here the value only moves from 0.075 at pulse 0 to 0.1 at pulse 1; the center
                // drops to w0(44f) and the radius widens to 0.85 of the x.
                val colors = td.e_2.E(
                    *arrayOf(
                        h2.v_2(h2.v_2.c(pulse * 0.025f + 0.075f, primary)),
                        h2.v_2(h2.v_2.k)
                    )
                )
                val centerX = Float.fromBits((drawScope.e() shr 32).toInt()) * 0.5f
                val glowBrush = yi.d_2.v(
                    colors,
                    (centerX.toRawBits().toLong() shl 32) or (drawScope.w0(44f).toRawBits().toLong() and 0xffffffffL),
                    Float.fromBits((drawScope.e() shr 32).toInt()) * 0.85f,
                    8
                )
                val circleX = Float.fromBits((drawScope.e() shr 32).toInt()) * 0.5f
                val circleY = drawScope.w0(44f)
                // This uses the same packing with the OR operands swapped, which yields the same
                // long.
                val circleCenter = (circleY.toRawBits().toLong() and 0xffffffffL) or (circleX.toRawBits().toLong() shl 32)
                j2.d_2.s(
                    drawScope,
                    glowBrush,
                    Float.fromBits((drawScope.e() shr 32).toInt()) * 0.85f,
                    circleCenter,
                    null,
                    120
                )
            }

            else -> {
                val p = alpha
                val drawScope = p1 as j2.d_2
                // Any index other than 0 to 5 lands here: the value runs from 0.22 at pulse 0 to
                // 0.30 at pulse 1, the center comes from drawScope.F0(), and the radius is half of
                // g2.e_2.d(drawScope.e()), shared by brush and circle.
                val glowBrush = yi.d_2.v(
                    td.e_2.E(
                        *arrayOf(
                            h2.v_2(h2.v_2.c(p * 0.08f + 0.22f, primary)),
                            h2.v_2(h2.v_2.k)
                        )
                    ),
                    drawScope.F0(),
                    g2.e_2.d(drawScope.e()) * 0.5f,
                    8
                )
                val center = drawScope.F0()
                j2.d_2.s(
                    drawScope,
                    glowBrush,
                    g2.e_2.d(drawScope.e()) * 0.5f,
                    center,
                    null,
                    120
                )
            }
        }
        return zp.f0_2.a
    }
}
