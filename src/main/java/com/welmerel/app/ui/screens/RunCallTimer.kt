/*
 * Counts call seconds while connected; because the flag is checked only after each one-second
 * delay, one extra tick can follow a disconnect.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun runCallTimer(isConnected: MutableState<Boolean>, callSeconds: MutableIntState) {
    while (isConnected.value) { delay(1000); callSeconds.intValue += 1 }
}
