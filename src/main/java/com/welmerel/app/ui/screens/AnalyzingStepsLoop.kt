/*
 * Advances a shared step counter every 1.5 seconds until it reaches the last analyzing step.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

suspend fun advanceAnalyzingSteps(
    step: MutableIntState
) {
    while (step.intValue < ANALYZING_STEPS.lastIndex) {
        delay(1500L)
        step.intValue += 1
    }
}
