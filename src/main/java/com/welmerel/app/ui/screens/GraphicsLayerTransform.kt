/*
 * Sets graphics-layer properties for one of three animated layers chosen by kind. The two offset
 * states are read each time the layer block runs, so offsets follow their animations while amount
 * stays fixed per instance.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerTransform(
    private val amount: Float,
    private val first: androidx.compose.runtime.State<Float>,
    private val second: androidx.compose.runtime.State<Float>,
    private val kind: Int
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> scope.also {
                it.translationX = first.value
                it.translationY = second.value
                it.scaleX = amount
                it.scaleY = amount
            }
            // Mirrors the horizontal offset and scales opposite to kind 0: amount 1.0 gives scale
            // 0.8, and amount 0.8 gives 1.0.
            1 -> scope.also {
                it.translationX = -first.value
                it.translationY = second.value
                it.scaleX = 1.8f - amount
                it.scaleY = 1.8f - amount
            }
            else -> scope.also {
                // Moves half as far with the vertical direction inverted, and uses amount as
                // opacity rather than scale.
                it.translationX = first.value * 0.5f
                it.translationY = -second.value * 0.5f
                it.alpha = amount
            }
        }
    }
}
