/*
 * Fades a layer in and slides it up as an animated progress value runs from 0 to 1. Alpha follows
 * progress directly. The vertical offset shrinks from a start distance to zero: 16dp for kind 0
 * and 12dp for any other kind, converted to pixels through the layer's density.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class ProgressGraphicsLayerAction(
    val progress: Animatable<Float, AnimationVector1D>,
    val kind: Int,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                scope.alpha = progress.value
                val remaining = 1f - progress.value
                // For example, progress 0.25 at density 2 gives 2 * 16 * 0.75 = 24 px down; at
                // progress 1 the offset is 0.
                scope.translationY = scope.density * 16 * remaining
            }
            else -> {
                scope.alpha = progress.value
                val remaining = 1f - progress.value
                scope.translationY = scope.density * 12 * remaining
            }
        }
    }
}
