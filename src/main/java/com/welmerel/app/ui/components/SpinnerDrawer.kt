/*
 * Builds up to three draw calls per invocation from the constructor fields and the area size
 * unpacked from drawScope.e(). The first, a three-stop gradient band, runs only when alpha is
 * above a threshold. The second is a gradient centred on a point that moves around the area as
 * rotation.d.value changes. The third is an inset call using dotRadius and thickness. Each call
 * receives float pairs packed into Longs.
 */
package com.welmerel.app.ui.components

import a3.n0_2
import h2.c0_2
import h2.g0_2
import h2.v_2
import j2.d_2
import j2.h_2
import td.e_2
import app.motion.d0_2
import kotlin.math.cos
import kotlin.math.sin

class SpinnerDrawer(
        @JvmField val alpha: Float,
        @JvmField val strokeWidth: Float,
        @JvmField val gap: Float,
        @JvmField val radius: Float,
        @JvmField val pulseScale: Float,
        @JvmField val inset: Float,
        @JvmField val dotRadius: Float,
        @JvmField val thickness: Float,
        @JvmField val rotation: d0_2) :
        (n0_2) -> Unit {
    // Offsets, sizes and corner radii are passed as two floats packed into one Long (x high, y low).
    override fun invoke(scope: n0_2) {
        val drawScope = scope.a
        scope.a()
        // Both halves hold inset, so the corner radius is the same on x and y.
        val cornerRadius =
                (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
        // When alpha is 0.001 or less, the band is skipped.
        if (alpha > 0.001f) {
            val beamStart = -strokeWidth * 2f - gap
            // For strokeWidth 4, gap 2, radius 100 and pulseScale 0.5: beamStart = -10 and
            // beamCenter = 40. The gradient then runs from (40, 0) to (44, 4).
            val beamCenter = radius * pulseScale + beamStart
            val edgeColour = v_2.k
            val ribbonColour = v_2.c(alpha * 0.055f, c0_2.d(0xFFFFF6D6L))
            val gradient =
                    g0_2(
                            e_2.E(arrayOf(v_2(edgeColour), v_2(ribbonColour), v_2(edgeColour))),
                            null,
                            (beamCenter.toRawBits().toLong() shl 32) or
                                    (0f.toRawBits().toLong() and 0xffffffffL),
                            ((beamCenter + strokeWidth).toRawBits().toLong() shl 32) or
                                    (strokeWidth.toRawBits().toLong() and 0xffffffffL),
                    )
            d_2.E0(scope, gradient, 0L, 0L, cornerRadius, null, 246)
        }

        // The value is treated as a fraction of a turn, so 0.25 becomes π/2 radians.
        val rotationValue = (rotation.d.value as Number).toFloat() * 2.0 * Math.PI
        // The centre traces an ellipse at 0.45 of the width and height around the middle. For a
        // 200×100 area at 0.25 turn, (cx, cy) = (100, 95).
        val cx =
                Float.fromBits((drawScope.e() shr 32).toInt()) * 0.5f +
                        Float.fromBits((drawScope.e() shr 32).toInt()) * 0.45f *
                                cos(rotationValue).toFloat()
        val cy =
                Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) * 0.5f +
                        Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) * 0.45f *
                                sin(rotationValue).toFloat()
        d_2.E0(
                scope,
                yi.d_2.v(
                        e_2.E(arrayOf(v_2(v_2.c(0.34f, c0_2.d(0xFFFFF6D6L))), v_2(v_2.k))),
                        (cx.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL),
                        Float.fromBits((drawScope.e() shr 32).toInt()) * 0.55f,
                        8,
                ),
                0L,
                0L,
                cornerRadius,
                h_2(scope.w0(1.6f), 0f, 0, 0, null, 30),
                214,
        )

        // The offset is (dotRadius, dotRadius) and the size is reduced by twice that, giving an
        // even inset on every side. For a width of 200 and dotRadius 4, dotWidth = 192.
        val dotWidth = Float.fromBits((drawScope.e() shr 32).toInt()) - dotRadius * 2f
        val dotHeight = Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) - dotRadius * 2f
        d_2.j0(
                scope,
                v_2.c(0.16f, c0_2.d(0xFFFFE59EL)),
                (dotRadius.toRawBits().toLong() shl 32) or
                        (dotRadius.toRawBits().toLong() and 0xffffffffL),
                (dotWidth.toRawBits().toLong() shl 32) or
                        (dotHeight.toRawBits().toLong() and 0xffffffffL),
                (thickness.toRawBits().toLong() shl 32) or
                        (thickness.toRawBits().toLong() and 0xffffffffL),
                h_2(scope.w0(0.85f), 0f, 0, 0, null, 30),
                0f,
                224,
        )
    }
}
