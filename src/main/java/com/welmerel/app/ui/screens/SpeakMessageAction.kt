/*
 * Wraps one chat message as a no-argument callback that reads its text aloud through the TTS
 * helper.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage
import com.welmerel.shared.tts.TtsHelper

/**
 * Action to speak a specific message.
 */
class SpeakMessageAction(
    private val ttsHelper: TtsHelper,
    private val msg: ChatMessage,
) : Function0<Unit> {
    override fun invoke() { ttsHelper.speakPreview(msg.content, null) }
}
