/*
 * Fills a graphics-layer block. c() times scale is split by the cosine and sine of angle into F
 * and G. Variant 0 then passes offset to b, while other variants pass 1.3 - offset to both v and
 * w.
 */
package com.welmerel.app.ui.screens

import h2.o0_2
import kotlin.jvm.functions.Function1
import kotlin.math.cos
import kotlin.math.sin

class RotationGraphicsLayerBlock(
    @JvmField val angle: Float,
    @JvmField val scale: Float,
    @JvmField val offset: Float,
    @JvmField val variant: Int,
) : Function1<o0_2, Unit> {
    override operator fun invoke(graphicsLayer: o0_2) = when (variant) {
        0 -> {
            // This converts degrees to radians. With angle 90, cos is near 0, so F gets almost
            // nothing and G gets c() * scale.
            val radians = angle * 0.017453292f
            val scaledX = graphicsLayer.c() * scale
            graphicsLayer.F(scaledX * cos(radians.toDouble()).toFloat())
            graphicsLayer.G(graphicsLayer.c() * scale * sin(radians.toDouble()).toFloat())
            graphicsLayer.b(offset)
        }
        else -> {
            val radians = angle * 0.017453292f
            val scaledX = graphicsLayer.c() * scale
            graphicsLayer.F(scaledX * cos(radians.toDouble()).toFloat())
            graphicsLayer.G(graphicsLayer.c() * scale * sin(radians.toDouble()).toFloat())
            // An offset of 0.3 gives 1.0.
            val scaleValue = 1.3f - offset
            graphicsLayer.v(scaleValue)
            graphicsLayer.w(scaleValue)
        }
    }
}
