package com.welmerel.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File
import kotlin.coroutines.Continuation

internal class StartRecordingTask(
    private val viewModel: ChatViewModel,
    private val topic: String,
    private val difficulty: String
) {
    suspend fun invokeSuspend() {
        viewModel.playFeedbackSound(true)
        // Listening starts 200 ms after the start sound.
        delay(200L)
        try {
            ChatViewModel.getSttManager(viewModel).startListening(ChatViewModelSttListener(viewModel))
            // The millisecond timestamp gives each recording its own cache file.
            ChatViewModel.setRecordFile(viewModel, File(ChatViewModel.getAppContext(viewModel).cacheDir, "chat_voice_${System.currentTimeMillis()}.wav"))
            ChatViewModel.getRecorder(viewModel).startRecording(ChatViewModel.getRecordFile(viewModel)!!.absolutePath, StartRecordingAction(viewModel, topic, difficulty))
        } catch (e: Exception) {
            // A failure starting STT, creating the file or recording only resets the recording
            // flag.
            ChatViewModel.getMutableIsRecording(viewModel).value = false
        }
    }
}

/**
 * Launched by StartRecordingAction when the recorder has written the take: the turn ends as a
 * press on stop would end it. A take already stopped by hand was sent then, so nothing is sent
 * twice.
 */
internal class `ChatViewModel$startRecording$1$2$1`(
    private val viewModel: ChatViewModel,
    private val topic: String,
    private val difficulty: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.stopRecording(topic, difficulty)
        return Unit
    }
}
