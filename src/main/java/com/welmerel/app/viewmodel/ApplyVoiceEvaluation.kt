/*
 * Replaces the text-only evaluation on one user message with one built from the audio file and
 * verified transcript, and falls back to the text evaluation if building throws.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.ChatEvaluation
import java.io.File

internal suspend fun ChatViewModel.applyVoiceEvaluation(
    audioFile: File,
    verifiedTranscript: String,
    textOnlyEvaluation: ChatEvaluation,
    userMsgId: String
) {
    try {
        val evaluation = buildProfessionalEvaluation(
            audioFile = audioFile,
            transcript = verifiedTranscript,
            textEvaluation = textOnlyEvaluation
        )

        // A new list is assigned, and only the message whose id is userMsgId changes.
        _messages.value = _messages.value.map {
            if (it.id == userMsgId) {
                it.copy(
                    evaluation = evaluation,
                    isEvaluationPending = false
                )
            } else {
                it
            }
        }
    } catch (_: Exception) {
        // An evaluation already on the message is kept, textOnlyEvaluation fills it only when
        // null, and the pending flag is cleared either way.
        _messages.value = _messages.value.map {
            if (it.id == userMsgId) {
                it.copy(
                    evaluation = it.evaluation ?: textOnlyEvaluation,
                    isEvaluationPending = false
                )
            } else {
                it
            }
        }
    }
}
