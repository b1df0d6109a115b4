package com.welmerel.app.viewmodel

import android.os.SystemClock
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.shared.audio.VADFrame

// VAD frame handler for professional recording.
//   - Until the silence gate is satisfied (15 non-speech frames or 2 s after
//     the recording started), frames are only counted, not captured.
//   - After that every frame is captured and fed to the streaming transcriber.
//   - Once enough loud speech frames follow each other, the speech is counted
//     as confirmed and the auto-stop is (re)scheduled.
internal class ProfessionalFrameCollector(
    private val viewModel: ChatViewModel,
    private val topic: String,
    private val difficulty: String
) {
    suspend fun invokeSuspend(frame: VADFrame) {
        if (!ChatViewModel.isSilenceGateSatisfied(viewModel)) {
            if (frame.isSpeech) {
                // A speech frame resets the counter, so the 15 must be consecutive non-speech
                // frames.
                ChatViewModel.setSilenceGateFrames(viewModel, 0)
            } else {
                ChatViewModel.setSilenceGateFrames(viewModel, ChatViewModel.getSilenceGateFrames(viewModel) + 1)
                // The 2 s fallback is only checked on a non-speech frame, so unbroken speech keeps
                // the gate closed.
                if (ChatViewModel.getSilenceGateFrames(viewModel) >= 15 ||
                    SystemClock.elapsedRealtime() - ChatViewModel.getRecordingStartedAt(viewModel) > 2_000L
                ) {
                    ChatViewModel.markSilenceGateSatisfied(viewModel)
                }
            }
            return
        }

        // The denoised frame is captured under the list's lock, while streaming STT below gets the
        // raw frame.data.
        synchronized(ChatViewModel.getCapturedFrames(viewModel)) { ChatViewModel.getCapturedFrames(viewModel).add(ChatViewModel.getNoiseProcessor(viewModel).processFrame(frame)) }
        // Streaming STT hypothesis on the same PCM.
        ChatViewModel.getStreamingStt(viewModel)?.acceptPcm(frame.data)

        // Post-record settle: frames in the first ~700 ms after recording starts
        // do not count toward speech confirmation.
        if (SystemClock.elapsedRealtime() - ChatViewModel.getRecordingStartedAt(viewModel) < 700L) return

        // A speech frame with energy below 180 breaks the run just like silence.
        val isLoud = frame.isSpeech && frame.energy >= 180.0
        ChatViewModel.setConsecutiveSpeechFrames(viewModel, if (isLoud) ChatViewModel.getConsecutiveSpeechFrames(viewModel) + 1 else 0)
        // From the third loud frame in a row, every loud frame counts and reschedules auto-stop,
        // so 5 in a row add 3 confirmed frames.
        if (ChatViewModel.getConsecutiveSpeechFrames(viewModel) >= 3) {
            ChatViewModel.setConfirmedSpeechFrames(viewModel, ChatViewModel.getConfirmedSpeechFrames(viewModel) + 1)
            ChatViewModel.setLastConfirmedSpeechAt(viewModel, SystemClock.elapsedRealtime())
            viewModel.scheduleProfessionalAutoStop(1500L, topic, difficulty)
        }
    }
}
