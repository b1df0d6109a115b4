/*
 * Supplies draw and graphics-layer callbacks that all read one animated float state, with action
 * choosing what the callback does. Each receiver is cast to the scope type its action expects, so
 * the caller must pair the action with the matching scope type or the cast throws. Actions 0 and 1
 * hand off to drawing functions, 2 and 3 set layer scale or alpha, and any other value draws the
 * content with a moving light band.
 */
package com.welmerel.app.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw and graphics-layer callbacks driven by an animated float state; [action] picks the callback.
 */
class ShimmerLambda(
    val action: Int,
    val alphaState: State<Float>
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (action) {
            0 -> with(receiver as DrawScope) { drawGoldSweep(alphaState, this) }
            1 -> with(receiver as DrawScope) { drawProAvatarHalo(alphaState, this) }
            2 -> {
                val scope = receiver as GraphicsLayerScope
                // Both axes use the same value, so 0.9 shrinks the layer uniformly to 90%.
                scope.scaleX = alphaState.value
                scope.scaleY = alphaState.value
            }
            3 -> {
                val scope = receiver as GraphicsLayerScope
                scope.alpha = alphaState.value
            }
            else -> {
                val scope = receiver as ContentDrawScope
                // The content is drawn first so the band lies on top of it.
                scope.drawContent()
                // While the progress is below 1, a diagonal light band sweeps across the content
                if (alphaState.value < 1.0f) {
                    val width = scope.size.width
                    val height = scope.size.height
                    // Worked example for width 100: at 0, startX is -60 and endX -15, fully off
                    // the left edge. At 0.5 they are 50 and 95. Near 1 they reach about 160 and
                    // 205, past the right edge, so the band crosses the whole width.
                    val startX = alphaState.value * (2.2f * width) - 0.6f * width
                    val endX = width * 0.45f + startX
                    // The rectangle covers the whole content, and the gradient runs diagonally
                    // from the top at startX to the bottom at endX. Outside that span the clamped
                    // transparent end colours leave the content unchanged.
                    scope.drawRect(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = 0.05f),
                                Color.White.copy(alpha = 0.35f),
                                Color.White.copy(alpha = 0.7f),
                                Color.White.copy(alpha = 0.35f),
                                Color.White.copy(alpha = 0.05f),
                                Color.Transparent
                            ),
                            start = Offset(startX, 0.0f),
                            end = Offset(endX, height)
                        ),
                        size = scope.size
                    )
                }
            }
        }
    }
}
