/*
 * Draws an orange radial glow near the canvas's top-right corner, with its opacity taken from
 * glowAlpha each time the canvas draws.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class GlowCanvasLambda(val glowAlpha: State<Float>) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val listOf1 =
            listOf(Color(0xFFFFA500).copy(alpha = glowAlpha.value), Color.Transparent)
        // The center sits at 90% of the width and 10% of the height, and the radius is 80% of the
        // shorter side. A 400 × 300 canvas gives center (360, 30) and radius 240.
        val width = drawScope.size.width * 0.9f
        val height = drawScope.size.height * 0.1f
        val square = drawScope.size.minDimension * 0.8f
        val radialBrush =
            Brush.radialGradient(listOf1, Offset(width, height), square)
        val width2 = drawScope.size.width * 0.9f
        val height2 = drawScope.size.height * 0.1f
        val square2 = drawScope.size.minDimension * 0.8f
        // The circle uses the same center and radius as the gradient, so the color fades to
        // transparent right at its edge.
        drawScope.drawCircle(
            radialBrush, square2, Offset(width2, height2)
        )
    }
}
