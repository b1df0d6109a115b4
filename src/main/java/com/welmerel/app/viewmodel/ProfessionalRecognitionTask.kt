/*
 * Runs final recognition on a finished professional recording and decides whether to send it. It
 * marks transcription as running and transcribes the whole PCM. When the result is missing or
 * blank, it falls back to the streaming partial text. It then passes the transcript, engine,
 * streaming partial, SNR and duration to the AsrChainPolicy confidence verdict. A reject deletes
 * the audio file and may post a retry prompt, and any other verdict sends the voice message.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.audio.asr.SpeechDenoiser
import com.welmerel.shared.speech.AsrChainPolicy
import com.welmerel.shared.speech.RecognitionResult
import java.io.File

internal class ProfessionalRecognitionTask(
    private val viewModel: ChatViewModel,
    private val pcm: ShortArray,
    private val audioFile: File,
    private val topic: String,
    private val difficulty: String,
    private val partialText: String
) {
    suspend fun invokeSuspend() {
        ChatViewModel.getMutableIsTranscribing(viewModel).value = true
        // A thrown exception counts as no result, so the partial text is used instead.
        val result: RecognitionResult? = try {
            ChatViewModel.getShadowingStt(viewModel).transcribe(pcm)
        } catch (_: Exception) {
            null
        }
        // A blank recognition falls back to the streaming partial text.
        val transcript = result?.text?.takeUnless { it.isBlank() } ?: partialText
        if (transcript.isBlank()) {
            // Blank transcripts are sent on without the confidence gate.
            viewModel.sendVoiceMessage(topic, difficulty, audioFile, transcript)
            return
        }

        // If SNR estimation throws, 30 dB is assumed.
        val snr = try { SpeechDenoiser.estimateSnrDb(pcm).toFloat() } catch (_: Throwable) { 30f }
        val engineForGate = result?.engine ?: "unknown"
        val streaming = ChatViewModel.getStreamingPartialForGate(viewModel)
        // Seconds at 16,000 samples per second: 32,000 samples give 2.0.
        val duration = pcm.size / 16_000.0f
        when (AsrChainPolicy.verdict(transcript, engineForGate, streaming, snr, duration)) {
            is AsrChainPolicy.ConfidenceVerdict.Reject -> {
                // Rejected by the gate: discard the recording and, outside
                // hands-free mode, ask the user to repeat.
                audioFile.delete()
                // In hands-free mode the rejected take is dropped silently.
                if (!ChatViewModel.isCurrentHandsFree(viewModel)) {
                    ChatViewModel.getMutableMessages(viewModel).value =
                        ChatViewModel.getMutableMessages(viewModel).value + ChatViewModel.ChatMessage(
                            role = "model",
                            content = "I couldn't hear that clearly — could you please say it again?",
                            isStreaming = false
                        )
                }
            }
            else -> {
                viewModel.sendVoiceMessage(topic, difficulty, audioFile, transcript)
            }
        }
    }
}
