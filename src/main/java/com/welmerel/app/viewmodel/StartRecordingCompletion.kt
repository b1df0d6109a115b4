/*
 * Stops professional recording for the topic and difficulty, then plays the feedback sound with
 * false.
 */
package com.welmerel.app.viewmodel

internal class StartRecordingCompletion(
    private val viewModel: ChatViewModel,
    private val topic: String,
    private val difficulty: String
) {
    operator fun invoke() {
        viewModel.stopProfessionalRecording(topic, difficulty)
        viewModel.playFeedbackSound(false)
    }
}
