/*
 * Feeds speech-to-text partial and final results into the view model's offline transcription; each
 * callback overwrites the value, so it holds the newest text.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.SpeechToTextManager

class ChatViewModelSttListener(private val viewModel: ChatViewModel) : SpeechToTextManager.STTListener {
    override fun onResult(text: String) {
        ChatViewModel.getMutableOfflineTranscription(viewModel).value = text
    }

    override fun onError(error: String) {
    }

    override fun onPartialResult(text: String) {
        ChatViewModel.getMutableOfflineTranscription(viewModel).value = text
    }
}
