/*
 * Scales a graphics layer uniformly by reading one state value for both X and Y each time the
 * block runs, so the two axes never differ.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ButtonScaleLayer(private val buttonScale: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.scaleX = buttonScale.value
        graphicsLayerScope.scaleY = buttonScale.value
    }
}
