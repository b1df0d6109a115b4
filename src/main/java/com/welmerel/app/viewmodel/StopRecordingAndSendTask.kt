/*
 * Finishes a manual recording by waiting for a transcription. It then posts a retry prompt,
 * silently drops a missing or tiny file, or sends the file with the transcription.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.delay

internal class StopRecordingAndSendTask(
    private val viewModel: ChatViewModel,
    private val wasSpeechDetected: Boolean,
    private val topic: String,
    private val difficulty: String
) {
    suspend fun invokeSuspend() {
        // Wait briefly for STT to produce a transcription.
        var attempts = 0
        // Polls only when speech was detected, with at most 5 checks 200 ms apart, so the wait is
        // up to 1 s.
        while (ChatViewModel.getMutableOfflineTranscription(viewModel).value.isBlank() && wasSpeechDetected && attempts < 5) {
            delay(200L)
            attempts++
        }

        // If speech was detected but the transcription is still blank, the code goes on and may
        // send an empty transcript.
        if (!wasSpeechDetected && ChatViewModel.getMutableOfflineTranscription(viewModel).value.isBlank()) {
            // No speech and no transcription: drop the file and ask the user to retry.
            ChatViewModel.getRecordFile(viewModel)?.delete()

            ChatViewModel.getMutableMessages(viewModel).value = ChatViewModel.getMutableMessages(viewModel).value + ChatViewModel.ChatMessage(
                role = "model",
                content = "I couldn't hear anything... Did you say something? Please try again when you are ready.",
                isStreaming = false
            )
            return
        }

        val file = ChatViewModel.getRecordFile(viewModel) ?: return
        // Files of 1000 bytes or less are treated as empty and deleted without a message.
        if (!file.exists() || file.length() <= 1000L) {
            file.delete()
            return
        }

        delay(100L)
        viewModel.sendVoiceMessage(topic, difficulty, file, ChatViewModel.getMutableOfflineTranscription(viewModel).value)
    }
}
