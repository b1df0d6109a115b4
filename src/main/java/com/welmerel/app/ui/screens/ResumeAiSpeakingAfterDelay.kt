/*
 * After a 500 ms pause, sets isAiSpeaking true when isStillPlaying.element holds and the flag is
 * unset; with requireConnected, readPrimaryFlag(isConnected) must also hold.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun resumeAiSpeakingAfterDelay(
    requireConnected: Boolean,
    isStillPlaying: Ref.BooleanRef,
    isConnected: MutableState<Boolean>,
    isAiSpeaking: MutableState<Boolean>,
) {
    delay(500L)
    // isStillPlaying and the connection are read only after the wait, so changes made during those
    // 500 ms decide the outcome.
    if (requireConnected && !readPrimaryFlag(isConnected)) return
    if (isStillPlaying.element && !readFlag(isAiSpeaking)) {
        writeFlag(isAiSpeaking, true)
    }
}
