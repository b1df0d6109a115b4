package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.utils.audio.VoskOfflineTranscriber
import com.welmerel.app.utils.audio.asr.MoonshineTranscriber
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import com.welmerel.app.utils.audio.asr.SpeechDenoiser
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import java.io.File

/** Analyze one recorded clip against its reference. */
private suspend fun analyzeAttempt(
    pcm: ShortArray,
    ctx: android.content.Context,
    productionStt: OfflineSpeechRecognizer,
    sentence: DiagnosticSentence,
    attempts: MutableList<AttemptResult>,
    sessionDir: File,
    streamingEngine: MutableState<StreamingTranscriber?>,
    analyzing: MutableState<Boolean>
) {
        try {
            val rawSnr = SpeechDenoiser.estimateSnrDb(pcm)
            val cleaned = try { SpeechDenoiser.denoise(ctx, pcm) } catch (_: Exception) { null }

            // Each engine fails to "" on its own, so one error does not lose the other
            // transcripts.
            val pRaw = try {
                if (ParakeetTranscriber.isAvailable(ctx)) {
                    ParakeetTranscriber.transcribe(ctx, pcm)?.text.orEmpty()
                } else ""
            } catch (_: Exception) { "" }
            val mRaw = try { MoonshineTranscriber.transcribe(ctx, pcm)?.text.orEmpty() } catch (_: Exception) { "" }
            // Null when denoising failed, but "" when only this transcription failed.
            val mClean = cleaned?.let { try { MoonshineTranscriber.transcribe(ctx, it)?.text.orEmpty() } catch (_: Exception) { "" } }
            // Streaming path: feed the whole clip at once, then finish.
            val sEngine = streamingEngine.value ?: run {
                // A failed creation leaves the cached engine null, so the next attempt tries
                // again.
                try { StreamingTranscriber.getOrCreate(ctx) } catch (_: Exception) { null }
                    .also { streamingEngine.value = it }
            }
            // Any open stream is stopped before this clip is fed in.
            val sRaw = sEngine?.let { eng ->
                try { eng.stopStream(); eng.acceptPcm(pcm); eng.finishStream() } catch (_: Exception) { "" }
            }.orEmpty()
            val vRaw = try { VoskOfflineTranscriber.transcribePcm(ctx, pcm)?.text.orEmpty() } catch (_: Exception) { "" }
            val wRaw = try { productionStt.transcribe(pcm).text } catch (_: Exception) { "" }

            // GOP
            val gop = try { GopPronunciationAnalyzer.analyze(ctx, pcm, sentence.text) } catch (_: Exception) { null }
            // -1 marks that pronunciation analysis produced no result.
            val score = gop?.overallScore ?: -1
            val issues = gop?.let { r ->
                r.words.flatMap { w ->
                    w.phones.filter { it.verdict != com.welmerel.shared.speech.gop.PhoneVerdict.OK }
                        .map { p -> "${p.ipa}${p.heardIpa?.let { "->$it" } ?: ""}" }
                }.takeLast(5).joinToString(" ")
            }.orEmpty()

            // Counted before the add, so a sentence's first attempt is 1; the clip filename reuses
            // this number.
            val attemptNo = (attempts.count { it.sentenceId == sentence.id } + 1)
            // Duration assumes 16000 samples per second, e.g. 32000 samples gives 2.0 s.
            attempts.add(AttemptResult(
                sentence.id, sentence.text, sentence.group, sentence.category, attemptNo,
                rawSnr, pcm.size / 16000.0,
                pRaw, score, issues,
                wRaw, mRaw, mClean, sRaw, vRaw
            ))

            // Save the user's own clip from this attempt
            try {
                val f = File(sessionDir, "sent${sentence.id}_try${attemptNo}.wav")
                f.writeBytes(OfflineSpeechRecognizer.encodeWav(pcm))
            } catch (_: Exception) {}

            // Persist after every attempt
            saveAttempts(ctx, attempts, sessionDir)
        } finally {
            // Runs even when analysis throws or is cancelled, so the busy flag never stays set.
            analyzing.value = false
        }
}
