package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage
import com.welmerel.shared.tts.TtsHelper

/**
 * Speak the most recent AI message from the current message list.
 */
fun speakLatestAiMessage(
    ttsHelper: TtsHelper,
    messages: State<List<ChatMessage>>,
    isTtsReady: MutableState<Boolean>,
    lastSpokenMessageId: MutableState<String?>,
    isAiSpeaking: MutableState<Boolean>
) {
    // Nothing is spoken before TTS is ready; the message stays unspoken and is picked up on a
    // later call.
    if (messages.value.isEmpty() || !isTtsReady.value) return
    val lastAiMessage = messages.value.lastOrNull { it.isAi }
    // Storing the id before speaking makes each AI message play at most once across repeated
    // calls.
    if (lastAiMessage != null && lastAiMessage.id != lastSpokenMessageId.value) {
        lastSpokenMessageId.value = lastAiMessage.id
        isAiSpeaking.value = true
        ttsHelper.speakPreview(lastAiMessage.content, ToggleStateAction3(isAiSpeaking, 2))
    }
}
