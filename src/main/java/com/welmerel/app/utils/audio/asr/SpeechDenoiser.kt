package com.welmerel.app.utils.audio.asr

import android.content.Context
import com.k2fsa.sherpa.onnx.OfflineSpeechDenoiser
import com.k2fsa.sherpa.onnx.OfflineSpeechDenoiserConfig
import com.k2fsa.sherpa.onnx.OfflineSpeechDenoiserGtcrnModelConfig
import com.k2fsa.sherpa.onnx.OfflineSpeechDenoiserModelConfig
import com.welmerel.shared.content.ContentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * On-device speech enhancement using the GTCRN model (gtcrn_simple.onnx).
 *
 * The model is loaded from the content store when present there, otherwise from the app assets.
 */
object SpeechDenoiser {
    private const val TAG = "SpeechDenoiser"
    private const val SAMPLE_RATE = 16000
    private const val MODEL_ASSET_PATH = "models/gtcrn_simple.onnx"

    private var denoiser: OfflineSpeechDenoiser? = null
    private var initFailed = false
    private val lock = Mutex()

    /**
     * A model file in the content store takes precedence over the bundled asset. A failed load is
     * not retried.
     */
    private fun getOrCreateDenoiser(context: Context): OfflineSpeechDenoiser? {
        denoiser?.let { return it }
        if (initFailed) return null
        return try {
            val externalPath = ContentStore.getFilePath(MODEL_ASSET_PATH)
            val modelPath = externalPath ?: MODEL_ASSET_PATH
            val config =
                OfflineSpeechDenoiserConfig(
                    model =
                        OfflineSpeechDenoiserModelConfig(
                            gtcrn =
                                OfflineSpeechDenoiserGtcrnModelConfig(
                                    model = modelPath,
                                ),
                            numThreads = 1,
                        ),
                )
            // If using external storage path, pass null for assetManager
            val useAssets = externalPath == null
            // Only the asset-relative path is resolved through the AssetManager. A content store
            // path is read from the filesystem.
            val created =
                if (useAssets) {
                    OfflineSpeechDenoiser(config = config, assetManager = context.assets)
                } else {
                    OfflineSpeechDenoiser(config = config)
                }
            denoiser = created
            created
        } catch (e: Exception) {
            initFailed = true
            e.message
            null
        }
    }

    /**
     * Denoise audio: returns enhanced PCM16, or null if the model is unavailable,
     * the output is empty or denoising fails.
     */
    suspend fun denoise(
        context: Context,
        pcm: ShortArray,
    ): ShortArray? {
        // Runs on the caller's thread before the switch to Dispatchers.Default.
        val snr = estimateSnrDb(pcm)
        return withContext(Dispatchers.Default) {
            lock.withLock {
                try {
                    // Returning from withContext also leaves withLock, which releases the lock.
                    val localDen = getOrCreateDenoiser(context.applicationContext) ?: return@withContext null
                    val floatSamples =
                        FloatArray(pcm.size) {
                            pcm[it] / 32768.0f
                        }
                    val result = localDen.run(samples = floatSamples, sampleRate = SAMPLE_RATE)
                    if (result.samples.isNotEmpty()) {
                        "%.1f".format(snr)
                        // toInt truncates toward zero, and values are clamped to the 16-bit range,
                        // so an output of exactly 1.0 (32768) becomes 32767.
                        result.samples.map { (it * 32768.0f).toInt().coerceIn(-32768, 32767).toShort() }.toShortArray()
                    } else {
                        null
                    }
                } catch (_: Throwable) {
                    null
                }
            }
        }
    }

    /**
     * Estimate SNR from PCM16 audio using energy-percentile method.
     * Returns estimated SNR in dB (10th-percentile frame = noise floor, 90th = speech).
     */
    fun estimateSnrDb(pcm: ShortArray): Double {
        if (pcm.isEmpty()) return 99.0
        // At 16 kHz a frame is 320 samples.
        val frameSize = SAMPLE_RATE / 50 // 20ms frames
        val rmsValues = ArrayList<Float>(pcm.size / frameSize + 1)
        var i = 0
        // A trailing partial frame is dropped. For example, 1000 samples give 3 frames and 40
        // samples go unused.
        while (i + frameSize <= pcm.size) {
            var sumSq = 0.0
            for (j in 0 until frameSize) {
                val s = pcm[i + j] / 32768.0
                sumSq += s * s
            }
            rmsValues.add(sqrt(sumSq / frameSize).toFloat())
            i += frameSize
        }
        // Fewer than 5 frames (under 1600 samples) returns the 99 dB value used for clean input.
        if (rmsValues.size < 5) return 99.0
        rmsValues.sort()
        // With 50 frames, p10 is index 5 and p90 is index 45. size * 0.9 truncates below size, so
        // the index stays in range.
        val p10 = rmsValues[(rmsValues.size * 0.10).toInt()].toDouble()
        val p90 = rmsValues[(rmsValues.size * 0.90).toInt()].toDouble()
        // A near-silent floor would divide by almost zero. Otherwise, p90 = 0.1 and p10 = 0.01
        // give 20 dB.
        return if (p10 > 1e-6) 20.0 * log10(p90 / p10) else 99.0
    }
}
