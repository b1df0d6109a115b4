package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Resets the activation-celebration flag once the animation window has elapsed.
 */
suspend fun celebrationResetEffect(celebrateActivation: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, the flag stays true.
    if (celebrateActivation.value) {
        // The flag is cleared 5,200 ms after the effect starts.
        delay(5_200)
        celebrateActivation.value = false
    }
}
