/*
 * Runs offline speech recognition and GOP pronunciation scoring over the same PCM samples and
 * returns both in one Outcome. Unless the device is flagged as low-memory, both run as sibling
 * coroutines and the scorer receives a deferred witness that suspends on the transcription.
 * Otherwise transcription finishes first and its trimmed text is passed straight in.
 */
package com.welmerel.app.utils.audio

import android.app.Application
import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.utils.audio.gop.Wav2Vec2PhonemeEngine
import com.welmerel.shared.speech.RecognitionResult
import com.welmerel.shared.speech.gop.GopResult

/**
 * 将「离线 STT」与「GOP 发音打分」在同一段录音上协调执行。
 */
object PronunciationPipeline {

    private const val TAG = "PronPipeline"

    /**
     * parallel records which branch produced the result, and gop is null whenever scoring threw.
     */
    data class Outcome(
        val stt: RecognitionResult,
        val gop: GopResult?,
        val parallel: Boolean,
    )

    /**
     * 1. 非低内存设备：**STT 与 `analyzeWithWitnessDeferred` 并行**——witness 侧等 STT 结束。
     * 2. 低内存设备按「先 STT 再 witness」顺序执行。
     * GOP 失败时 [Outcome.gop] 为 null。
     */
    suspend fun transcribeAndAnalyze(
        application: Application,
        recognizer: OfflineSpeechRecognizer,
        pcm: ShortArray,
        targetText: String,
    ): Outcome {
        val ctx = application.applicationContext
        val sequentialOnly = Wav2Vec2PhonemeEngine.isLowMemory(ctx)

        val t0 = SystemClock.elapsedRealtime()
        return if (!sequentialOnly) {
            coroutineScope {
                val sttJob = async { recognizer.transcribe(pcm) }
                val gopJob = async {
                    try {
                        GopPronunciationAnalyzer.analyzeWithWitnessDeferred(
                            ctx, pcm, targetText
                        ) {
                            // The witness is the transcript with outer whitespace trimmed, awaited
                            // from the sibling job, so it is only available once recognition
                            // completes.
                            sttJob.await().text.trim()
                        }
                    } catch (e: Throwable) {
                        // Swallowing the error stops a scoring failure from cancelling the scope,
                        // so the transcript is still returned.
                        null
                    }
                }
                val stt = sttJob.await()
                val gop = gopJob.await()
                val t1 = SystemClock.elapsedRealtime()
                Outcome(stt, gop, parallel = true)
            }
        } else {
            val stt = recognizer.transcribe(pcm)
            val gop = try {
                GopPronunciationAnalyzer.analyzeWithWitness(ctx, pcm, targetText, stt.text.trim())
            } catch (e: Throwable) {
                null
            }
            val t1 = SystemClock.elapsedRealtime()
            Outcome(stt, gop, parallel = false)
        }
    }
}
