/*
 * Paints a rounded rectangle over the whole draw area, filled with a radial gradient that fades
 * from a yellow stop through a violet stop to transparent. Mode 0 and every other mode differ only
 * in gradient centre height, stop strengths and corner radius. Both colour alphas scale by
 * alphaState, which is read on every draw, and isDark raises the first stop.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Multi-stop radial wash drawn behind content as a rounded rectangle. */
class GradientBackdropDrawer(
    private val isDark: Boolean,
    private val alphaState: State<Float>,
    private val mode: Int,
) : (DrawScope) -> Unit {
    /**
     * For example, with mode 0, dark theme, alpha 0.5 and a 400x300 area, the stops get alphas
     * 0.125 and 0.09, the centre sits at (200, 135) and the radius is 216 px.
     */
    override fun invoke(scope: DrawScope) = when (mode) {
        0 -> scope.drawRoundRect(
            Brush.radialGradient(
                listOf(
                    Color(0xFFF4D03F).copy(alpha = alphaState.value * if (isDark) .25f else .16f),
                    Color(0xFF7C3AED).copy(alpha = alphaState.value * .18f),
                    Color.Transparent
                ),
                Offset(scope.size.width * .5f, scope.size.height * .45f),
                scope.size.minDimension * .72f
            ),
            cornerRadius = with(scope) { CornerRadius(30.dp.toPx(), 30.dp.toPx()) }
        )

        else -> scope.drawRoundRect(
            Brush.radialGradient(
                listOf(
                    Color(0xFFF4D03F).copy(alpha = alphaState.value * if (isDark) .24f else .14f),
                    Color(0xFF7C3AED).copy(alpha = alphaState.value * .12f),
                    Color.Transparent
                ),
                Offset(scope.size.width * .5f, scope.size.height * .38f),
                scope.size.minDimension * .72f
            ),
            cornerRadius = with(scope) { CornerRadius(36.dp.toPx(), 36.dp.toPx()) }
        )
    }
}
