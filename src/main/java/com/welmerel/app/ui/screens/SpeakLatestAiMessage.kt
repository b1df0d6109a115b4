/*
 * Decides which new AI reply to speak during a call. The internal overload speaks only an unspoken
 * AI message that is newest in the list. It also hides the translation and try-saying toggles, and
 * in mascot-teacher mode it takes the voice emotion from classifyMood. The public overload speaks
 * the latest AI message anywhere in the list once TTS is ready, and it sets isAiSpeaking first.
 * Both overloads record the message id before speaking, so repeat calls with the same list stay
 * silent.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage
import com.welmerel.shared.tts.TtsHelper
import stubrt.StateW

internal fun speakLatestAiMessage(
    isConnected: MutableState<Boolean>,
    messages: State<List<ChatViewModel.ChatMessage>>,
    lastSpokenAiMessageId: MutableState<String?>,
    showTranslation: MutableState<Boolean>,
    showTrySaying: MutableState<Boolean>,
    callMode: MutableState<InteractiveCallMode>,
    isMuted: MutableState<Boolean>,
    lastUserMsg: ChatViewModel.ChatMessage?,
    hasCorrections: Boolean,
    miloMood: MiloMood,
    speakWithCurrentProfile: (text: String, emotion: String, isReply: Boolean) -> Unit,
) {
    if (!isConnected.value || messages.value.isEmpty()) return
    val last = messages.value.last()
    // Only the final message counts: if the learner's message is newest, nothing is spoken, even
    // when an earlier AI reply was never spoken.
    if (!last.isAi || last.id == lastSpokenAiMessageId.value) return
    lastSpokenAiMessageId.value = last.id
    showTranslation.value = false
    showTrySaying.value = false
    // isConnected is passed as true and sttResult as empty, so the listening mood is never chosen
    // here, and idle is chosen only when muted.
    val emotion = if (callMode.value == InteractiveCallMode.MASCOT_TEACHER) {
        classifyMood(
            isConnected = true,
            isMuted = isMuted.value,
            sttResult = "",
            aiMessage = last.content,
            emotion = last.aiEmotion,
            lastUserMessage = lastUserMsg?.content,
            hasCorrections = hasCorrections,
            externalSpeaking = false
        ).name
    } else miloMood.name
    speakWithCurrentProfile(last.content, emotion, true)
}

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
    if (messages.value.isEmpty() || !isTtsReady.value) return
    val lastAiMessage = messages.value.lastOrNull { it.isAi }
    if (lastAiMessage != null && lastAiMessage.id != lastSpokenMessageId.value) {
        lastSpokenMessageId.value = lastAiMessage.id
        isAiSpeaking.value = true
        ttsHelper.speakPreview(lastAiMessage.content) { ToggleStateAction3(StateW.of(isAiSpeaking), 2).invoke() }
    }
}

/**
 * Milo's mood for the call's current moment: idle when not connected or muted, attentive while the
 * learner speaks, the reply's own emotion when it names a mood, thinking over corrections, proud on
 * praise, else happy.
 */
internal fun classifyMood(
    isConnected: Boolean,
    isMuted: Boolean,
    sttResult: String,
    aiMessage: String?,
    emotion: String?,
    lastUserMessage: String?,
    hasCorrections: Boolean,
    externalSpeaking: Boolean,
): MiloMood {
    if (!isConnected || isMuted) return MiloMood.IDLE_FRIENDLY
    if (externalSpeaking || sttResult.isNotBlank()) return MiloMood.LISTENING_ATTENTIVE
    // A reply emotion that matches a mood name in any case, such as " happy_joyful ", overrides
    // the text checks; null or unknown emotions fall through to them.
    MiloMood.values().firstOrNull { it.name.equals(emotion?.trim(), ignoreCase = true) }?.let { return it }
    if (aiMessage.isNullOrBlank()) return if (lastUserMessage.isNullOrBlank()) MiloMood.IDLE_FRIENDLY else MiloMood.THINKING_ANALYZING
    if (hasCorrections) return MiloMood.THINKING_ANALYZING
    val praise = listOf("great", "excellent", "well done", "perfect", "good job", "ممتاز", "أحسنت", "رائع")
    return if (praise.any { aiMessage.contains(it, ignoreCase = true) }) MiloMood.PRAISE_ACCOMPLISHMENT else MiloMood.HAPPY_JOYFUL
}
