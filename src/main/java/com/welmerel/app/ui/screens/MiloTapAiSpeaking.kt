/*
 * Waits 500 ms, then sets isAiSpeaking true if isStillPlaying.element is still true and readFlag
 * reports it unset.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun miloTapAiSpeaking(
    isStillPlaying: Ref.BooleanRef,
    isAiSpeaking: MutableState<Boolean>,
) {
    delay(500L)
    if (isStillPlaying.element && !readFlag(isAiSpeaking)) {
        writeFlag(isAiSpeaking, true)
    }
}
