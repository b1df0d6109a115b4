package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import com.welmerel.shared.tts.TtsHelper

/**
 * Dispose action that stops and clears the TTS queue when the chat screen leaves composition.
 */
class DisposeTts(
    private val ttsHelper: TtsHelper,
) : DisposableEffectResult {
    /**
     * Drops queued speech so nothing plays after leaving the screen.
     */
    override fun dispose() { ttsHelper.stopAndClearQueue() }
}
