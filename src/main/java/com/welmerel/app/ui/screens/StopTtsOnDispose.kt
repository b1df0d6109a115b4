/*
 * Stops speech and empties the queue when this composable leaves composition, and the Unit key
 * means the effect is never restarted.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.welmerel.shared.tts.TtsHelper

@Composable
internal fun StopTtsOnDispose(tts: TtsHelper) {
    DisposableEffect(Unit) {
        onDispose {
            tts.stopAndClearQueue()
        }
    }
}
