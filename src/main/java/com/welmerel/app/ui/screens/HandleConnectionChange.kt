/*
 * Reacts to a change in the call's connection flag. On connect with no messages, it resolves a
 * topic, stores it, and starts a new conversation. On reconnect with history, it replays the
 * latest AI reply. On disconnect, it stops speech output, destroys the recognizer and clears the
 * speaking flag.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

internal fun handleConnectionChange(
    chatViewModel: ChatViewModel,
    speakWithCurrentProfile: (text: String, emotion: String, isReply: Boolean) -> Unit,
    miloMood: MiloMood,
    tts: TtsHelper,
    stt: AndroidLiveSpeechRecognizer,
    isConnected: MutableState<Boolean>,
    messages: State<List<ChatViewModel.ChatMessage>>,
    selectedTopicOption: MutableState<CallTopicOption>,
    activeApiTopic: MutableState<String?>,
    lastSpokenAiMessageId: MutableState<String?>,
    selectedDifficulty: MutableState<String>,
    isAiSpeaking: MutableState<Boolean>,
) {
    if (isConnected.value) {
        if (messages.value.isEmpty()) {
            // The "random" option becomes a concrete topic here, so activeApiTopic holds the real
            // API topic that runSttLoop later sends with each message.
            val actualApiTopic = if (selectedTopicOption.value.id == "random") {
                // Pick from every topic after the first entry
                getCallTopics().drop(1).random().apiTopic
            } else selectedTopicOption.value.apiTopic
            activeApiTopic.value = actualApiTopic
            lastSpokenAiMessageId.value = null
            chatViewModel.startConversation(actualApiTopic, selectedDifficulty.value)
        } else {
            // Records the replayed reply's id so that speakLatestAiMessage will not speak it a
            // second time.
            messages.value.lastOrNull { it.isAi }?.let { lastAi ->
                lastSpokenAiMessageId.value = lastAi.id
                speakWithCurrentProfile(lastAi.content, miloMood.name, true)
            }
        }
    } else {
        tts.stopAndClearQueue()
        stt.destroy()
        isAiSpeaking.value = false
    }
}
