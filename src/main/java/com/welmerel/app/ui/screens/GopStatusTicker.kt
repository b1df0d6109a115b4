/*
 * Increments the shared tick counter every 2.5 seconds until the calling coroutine is cancelled.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun tickGopStatus(gopStatusTick: MutableState<Int>) {
    while (true) {
        gopStatusTick.value = gopStatusTick.value + 1
        delay(2500)
    }
}
