/*
 * Keeps speech recognition running while the call is connected, unmuted, and neither speaking nor
 * loading. If any of these conditions blocks listening on entry, the recognizer is destroyed
 * instead. Otherwise, after 800 ms it starts a new listening session every 4.8 s. Each non-blank
 * result goes to analysis with the current history, topic and difficulty.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.app.viewmodel.ChatViewModel
import kotlinx.coroutines.delay

internal suspend fun runSttLoop(
    stt: AndroidLiveSpeechRecognizer,
    isConnected: MutableState<Boolean>,
    isMuted: MutableState<Boolean>,
    isAiSpeaking: MutableState<Boolean>,
    isLoading: State<Boolean>,
    chatViewModel: ChatViewModel,
    messages: State<List<ChatViewModel.ChatMessage>>,
    sttResult: MutableState<String>,
    activeApiTopic: MutableState<String?>,
    selectedDifficulty: MutableState<String>,
) {
    if (!isConnected.value || isMuted.value || isAiSpeaking.value || isLoading.value) {
        stt.destroy(); return
    }
    delay(800)
    while (isConnected.value && !isMuted.value && !isAiSpeaking.value && !isLoading.value) {
        stt.startListening(
            onResult = { result ->
                sttResult.value = result
                if (result.isNotBlank()) {
                    // Blank results still overwrite sttResult but send nothing.
                    chatViewModel.sendMessageWithAnalysis(result, messages.value, activeApiTopic.value.orEmpty(), selectedDifficulty.value)
                }
            },
            onError = {}
        )
        delay(4800)
    }
}
