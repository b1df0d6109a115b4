/*
 * Sets a graphics layer's alpha to 0.4 when selected or pressed, and to 0.28 otherwise.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaLambda(
    private val isSelected: Boolean,
    private val isPressed: Boolean
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = if (isSelected || isPressed) 0.4f else 0.28f
    }
}
