/*
 * Runs the capture engine's audio through VAD into one ProfessionalFrameCollector; collectLatest
 * cancels an unfinished frame handler when a newer frame arrives.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class ProfessionalRecordingLoop(
    private val viewModel: ChatViewModel,
    private val topic: String,
    private val difficulty: String
) {
    suspend fun invokeSuspend() {
        ChatViewModel.getVad(viewModel).processAudioStream(ChatViewModel.getCaptureEngine(viewModel).audioStream).collectLatest(ProfessionalFrameCollector(viewModel, topic, difficulty)::invokeSuspend)
    }
}
