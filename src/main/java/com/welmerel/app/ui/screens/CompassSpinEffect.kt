/*
 * Spins the shared rotation Animatable from its current value up to 1440 degrees (four turns) over
 * two seconds at constant speed, then resets it to 0.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

private class CompassSpinEffect(
    private val rotation: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rotation.animateTo(
            targetValue   = 360f * 4,
            animationSpec = tween(
                durationMillis = 2000,
                easing   = LinearEasing,
            ),
        )
        // Snapping back to 0 changes nothing on screen, since 1440 is a multiple of 360, but it
        // lets a later run spin four full turns again; this is skipped if animateTo is cancelled.
        rotation.snapTo(0f)
    }
}
