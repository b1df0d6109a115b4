/*
 * Serves as a DisposableEffectResult: on dispose it calls stopAndClearQueue on tts, cancel on stt,
 * then resetConversation on chatViewModel, in that order.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

private class OnDisposeCleanup(
    private val tts: TtsHelper,
    private val stt: AndroidLiveSpeechRecognizer,
    private val chatViewModel: ChatViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        tts.stopAndClearQueue()
        stt.cancel()
        chatViewModel.resetConversation()
    }
}
