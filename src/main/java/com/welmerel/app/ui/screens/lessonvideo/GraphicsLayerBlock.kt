/*
 * Applies one animated value from valueState to the scope it is handed, and kind picks how. Kind 0
 * scales a graphics layer evenly, 3 fills a draw scope with a color, 5 turns a Dp into a
 * horizontal pixel offset, and every other kind sets layer alpha. The casts are unchecked, so the
 * scope and value types must match the kind.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal class GraphicsLayerBlock(private val kind: Int, private val valueState: State<Any?>) : (Any) -> Any {
    override fun invoke(density: Any): Any {
        when (this.kind) {
            0 -> {
                val layerScope = density as GraphicsLayerScope
                layerScope.scaleX = (valueState.value as Number).toFloat()
                layerScope.scaleY = (valueState.value as Number).toFloat()
            }
            3 -> {
                val drawScope = density as DrawScope
                val color = valueState.value as Color
                // Color.Unspecified draws nothing, which leaves the area transparent.
                if (color != Color.Unspecified) {
                    drawScope.drawRect(color = color)
                }
            }
            5 -> {
                val offsetX = valueState.value as Dp
                val densityScope = density as Density
                // Only kind 5 returns a value. At density 2.0, 8.dp becomes IntOffset(16, 0).
                return IntOffset(with(densityScope) { offsetX.roundToPx() }, 0)
            }
            else -> {
                val layerScope = density as GraphicsLayerScope
                layerScope.alpha = (valueState.value as Number).toFloat()
            }
        }
        return Unit
    }
}
