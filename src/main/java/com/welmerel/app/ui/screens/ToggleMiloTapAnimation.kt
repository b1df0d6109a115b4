/*
 * Sets the tapped-mascot flag for 3.8 seconds once at least one tap is counted, then clears it;
 * with no taps, the flag is left unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun toggleMiloTapAnimation(mascotTapCount: MutableIntState, isTappedMilo: MutableState<Boolean>) {
    if (mascotTapCount.intValue <= 0) return
    isTappedMilo.value = true
    delay(3800)
    isTappedMilo.value = false
}
