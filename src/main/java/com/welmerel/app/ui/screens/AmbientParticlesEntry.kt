/*
 * Suspends while animating the given progress from its current value to 1 over 3000 ms at constant
 * speed, returning once the animation ends.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

suspend fun ambientParticlesEntry(entryProgress: Animatable<Float, AnimationVector1D>) {
    entryProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(3000, easing = LinearEasing)
    )
}
