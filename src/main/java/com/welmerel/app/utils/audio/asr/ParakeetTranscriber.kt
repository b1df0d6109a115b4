/*
 * Transcribes 16 kHz PCM16 audio to text with a sherpa-onnx offline transducer recognizer that is
 * built lazily from model files and then reused. transcribe and warmUp create the recognizer while
 * holding initLock, and releaseForGopMemory frees it under the same lock, so creation, decoding
 * and release never overlap. A failed creation is remembered and blocks retries until a release
 * clears it.
 */
package com.welmerel.app.utils.audio.asr

import android.app.Application
import android.content.Context
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.k2fsa.sherpa.onnx.OfflineTransducerModelConfig
import com.welmerel.app.utils.audio.InferenceThreads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ParakeetTranscriber {
    private const val TAG = "ParakeetASR"
    private val NUM_THREADS = InferenceThreads.inferenceThreads

    data class AsrResult(
        val text: String,
        val confidence: Float,
    )

    private var recognizer: OfflineRecognizer? = null
    /**
     * Set when the recognizer constructor throws; getOrCreateRecognizer then returns null without
     * retrying until releaseForGopMemory resets it.
     */
    private var initFailed = false
    private val initLock = Mutex()

    /**
     * Does no locking itself; every caller holds initLock, which keeps recognizer and initFailed
     * consistent.
     */
    private fun getOrCreateRecognizer(context: Context): OfflineRecognizer? {
        recognizer?.let { return it }
        if (initFailed) return null
        val assetDir = AsrModelManager.modelDir()
        val models = AsrModelManager.modelFiles(context, assetDir)

        // getValue throws if any of the four file names is missing from the map; this happens
        // before the try, so initFailed stays false.
        val config =
            OfflineRecognizerConfig(
                modelConfig =
                    OfflineModelConfig(
                        transducer =
                            OfflineTransducerModelConfig(
                                encoder = models.getValue("encoder.int8.onnx"),
                                decoder = models.getValue("decoder.int8.onnx"),
                                joiner = models.getValue("joiner.int8.onnx"),
                            ),
                        tokens = models.getValue("tokens.txt"),
                        numThreads = NUM_THREADS,
                        provider = "cpu",
                        modelType = "nemo_transducer",
                    ),
            )

        return try {
            OfflineRecognizer(config = config).also {
                recognizer = it
            }
        } catch (_: Exception) {
            initFailed = true
            null
        }
    }

    fun isAvailable(context: Context): Boolean = AsrModelManager.isInstalled(context) && AsrModelManager.isReady(context, AsrModelManager.modelDir())

    suspend fun transcribe(
        context: Context,
        pcm: ShortArray,
    ): AsrResult? {
        if (!isAvailable(context) || pcm.isEmpty()) return null

        return withContext(Dispatchers.Default) {
            initLock.withLock {
                try {
                    val localRecognizer = getOrCreateRecognizer(context.applicationContext) ?: return@withLock null
                    // Scales signed 16-bit samples into [-1, 1): for example -32768 maps to -1.0
                    // and 16384 to 0.5.
                    val floatSamples = FloatArray(pcm.size) { pcm[it] / 32768.0f }
                    val localStream = localRecognizer.createStream()
                    try {
                        // The sample rate is fixed at 16000, so callers must pass 16 kHz audio.
                        localStream.acceptWaveform(floatSamples, 16000)
                        localRecognizer.decode(localStream)
                        val result = localRecognizer.getResult(localStream)
                        val text = result.text.trim()
                        // Blank output yields empty text with zero confidence rather than null, so
                        // callers can tell silence from failure; non-blank text always gets the
                        // fixed confidence 0.9.
                        if (text.isBlank()) {
                            AsrResult(text = "", confidence = 0f)
                        } else {
                            AsrResult(text = text, confidence = 0.9f)
                        }
                    } finally {
                        // Runs even when decoding throws, so each created stream is released
                        // exactly once.
                        localStream.release()
                    }
                } catch (_: Throwable) {
                    null
                }
            }
        }
    }

    /**
     * Clearing initFailed lets the next transcribe or warmUp rebuild the recognizer, retrying
     * after an earlier failure. Errors from release are swallowed so the reference is still
     * dropped.
     */
    suspend fun releaseForGopMemory() {
        initLock.withLock {
            try {
                recognizer?.release()
            } catch (_: Exception) {
            }
            recognizer = null
            initFailed = false
        }
    }

    /**
     * Builds the recognizer ahead of the first transcription and discards the returned value.
     */
    suspend fun warmUp(application: Application) {
        if (!isAvailable(application)) return
        withContext(Dispatchers.Default) {
            initLock.withLock {
                getOrCreateRecognizer(application.applicationContext)
            }
        }
    }
}
