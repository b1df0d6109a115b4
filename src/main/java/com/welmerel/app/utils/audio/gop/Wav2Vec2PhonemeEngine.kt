package com.welmerel.app.utils.audio.gop

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.app.ActivityManager
import android.content.Context
import com.welmerel.app.utils.audio.InferenceThreads
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import java.io.File
import java.nio.FloatBuffer
import kotlin.math.exp
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Singleton phoneme-recognition engine backed by a Wav2Vec2 ONNX model.
 *
 * The `model_hidden_fp16.onnx` variant additionally exposes three
 * hidden-state layers as outputs next to the phoneme logits.
 */
object Wav2Vec2PhonemeEngine {

    private const val TAG = "Wav2Vec2Gop"

    /** Hidden size of the exported hidden-state layers. */
    const val HIDDEN_DIM = 1024

    /** Number of transformer hidden-state layers exported by the fp16 model. */
    const val HIDDEN_LAYERS = 3

    private const val MAX_INPUT_SAMPLES = 400000
    private const val SAMPLES_PER_FRAME = 320

    // ── Model ───────────────────────────────────────────────────────────────

    /** Filename of the currently loaded model variant, so callers can branch on capabilities. */
    @Volatile private var loadedModelFileName: String? = null

    /** True when the loaded model exposes at least [HIDDEN_LAYERS] hidden-state outputs. */
    @Volatile private var sessionHasHidden: Boolean = false

    /** Result of running the encoder on one utterance. */
    class PhonemePosteriors(
        /** Number of output frames. */
        val frames: Int,
        /** Vocabulary size. */
        val vocabSize: Int,
        /**
         * Log-softmax probabilities, shape `[frames][vocabSize]`, flat row-major.
         * Index `frame * vocabSize + vocabId` gives `log P(vocabId | frame)`.
         */
        val logProbs: FloatArray,
        /**
         * One flattened `[frames * HIDDEN_DIM]` array per hidden layer when
         * available, null otherwise. Only populated when the loaded model
         * exposes hidden-state outputs.
         */
        val hiddenLayers: List<FloatArray>?,
    )

    private var session: OrtSession? = null
    private var initFailed: Boolean = false

    // Backoff on init failure, so a failed load can be retried later instead of
    // disabling grading for the rest of the process lifetime.
    private const val INIT_RETRY_BACKOFF_MS = 30_000L
    @Volatile private var lastInitFailureAt: Long = 0L

    @Volatile var lastInitException: String? = null
        private set

    private val lock = Mutex()

    private val NUM_THREADS = InferenceThreads.getInferenceThreads()

    fun isModelReady(context: Context): Boolean =
        AsrModelManager.isDownloaded(context) && AsrModelManager.getDownloadedPath(context) != null

    /**
     * Same threshold in two units: bytes for ActivityManager, kB for /proc/meminfo.
     */
    private const val FP16_MIN_AVAILABLE_BYTES = 1_500_000_000L
    private const val FP16_MIN_MEMFREE_KB = 1_500_000L

    fun isLowMemory(context: Context): Boolean {
        return try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val info = ActivityManager.MemoryInfo()
            am?.getMemoryInfo(info)
            // Any one of the three signals counts as low memory. If the query throws, the result
            // is false and fp16 stays preferred.
            info.lowMemory ||
                info.availMem < FP16_MIN_AVAILABLE_BYTES ||
                getMemFreeKb() < FP16_MIN_MEMFREE_KB
        } catch (e: Exception) { false }
    }

    fun getMemFreeKb(): Long {
        return try {
            File("/proc/meminfo").useLines { lines ->
                for (line in lines) {
                    if (line.startsWith("MemFree")) {
                        // A line such as "MemFree:  812345 kB" yields 812345. Unparseable or
                        // missing values give Long.MAX_VALUE, which never counts as low.
                        return line.substringAfter(':').trim().substringBefore(' ').toLongOrNull() ?: Long.MAX_VALUE
                    }
                }
            }
            Long.MAX_VALUE
        } catch (e: Exception) { Long.MAX_VALUE }
    }

    /**
     * Lazily create the OrtSession. Prefers the multi-output fp16 variant on
     * normal-memory devices and the int8 base model on low-memory devices;
     * the other variant is tried if loading the preferred one fails.
     */
    private suspend fun ensureSession(context: Context): OrtSession? {
        // Returns the cached session before any memory or backoff checks, so after the first
        // successful load the other model variant is never tried.
        session?.let { return it }
        // Missing model files are not remembered as a failure, so later calls still look for files
        // that appear afterwards.
        if (initFailed) return null
        // On low memory, release ASR memory and clear the backoff so the load is retried.
        if (isLowMemory(context)) {
            ParakeetTranscriber.releaseForGopMemory()
            // Clearing the failure time bypasses the backoff, so every low-memory call retries the
            // load right away.
            lastInitFailureAt = 0L
        }
        val now = System.currentTimeMillis()
        // Example: a load fails at t; a call at t+10 s returns null, and a call at t+30 s or later
        // retries.
        if (lastInitFailureAt != 0L && now - lastInitFailureAt < INIT_RETRY_BACKOFF_MS) {
            return null
        }

        val fp16Dir = AsrModelManager.hiddenVariant().let { v ->
            if (AsrModelManager.isVariantReady(context, v)) {
                File(AsrModelManager.variantDir(context, v), "model_hidden_fp16.onnx")
                    .takeIf { it.isFile }
            } else null
        }
        val fallbackDir = AsrModelManager.int8Variant().let { v ->
            if (AsrModelManager.isVariantReady(context, v)) {
                File(AsrModelManager.variantDir(context, v), "model_int8.onnx")
                    .takeIf { it.isFile }
            } else null
        }

        val candidates = when {
            fp16Dir == null && fallbackDir == null -> emptyList<File>()
            // Under memory pressure the int8 model goes first; fp16 is kept only as a fallback.
            isLowMemory(context) -> listOfNotNull(fallbackDir, fp16Dir)
            else -> listOfNotNull(fp16Dir, fallbackDir)
        }

        if (candidates.isEmpty()) {
            return null
        }

        val env = OrtEnvironment.getEnvironment()
        var lastException: String? = null
        for (modelFile in candidates) {
            try {
                val opts = OrtSession.SessionOptions().apply {
                    setIntraOpNumThreads(NUM_THREADS)
                    // Disable memory pattern + arena so transient tensors are allocated per call
                    // instead of being kept in caches across inference calls.
                    setMemoryPatternOptimization(false)
                    setCPUArenaAllocator(false)
                    // Only fp16 files get the basic optimization level; other files keep the
                    // runtime default.
                    if (modelFile.name.contains("fp16")) {
                        setOptimizationLevel(OrtSession.SessionOptions.OptLevel.BASIC_OPT)
                    }
                }
                val s = env.createSession(modelFile.absolutePath, opts)
                session = s
                loadedModelFileName = modelFile.name
                // Hidden outputs are found by name prefix; fewer than three matches means hidden
                // states are never read.
                sessionHasHidden = s.outputNames.count { it.startsWith("hidden") } >= HIDDEN_LAYERS
                lastInitFailureAt = 0L
                lastInitException = null
                return s
            } catch (e: Exception) {
                lastException = "${modelFile.name}: ${e.message}"
            }
        }
        // Only the last candidate's error is kept, so with two failures the first message is lost.
        lastInitException = lastException
        // Record the failure time for the retry backoff instead of failing permanently.
        lastInitFailureAt = System.currentTimeMillis()
        return null
    }

    /** Pre-warm the OrtSession without running inference — avoids ML init on the first grading call. */
    suspend fun warmUp(context: Context): OrtSession? = withContext(Dispatchers.Default) {
        lock.withLock { ensureSession(context.applicationContext) }
    }

    /**
     * Run the encoder on PCM16 samples and return phoneme-frame posteriors.
     * Input samples are zero-mean, unit-variance normalized (wav2vec2 convention).
     * Returns null when no session is available or inference fails.
     */
    suspend fun infer(context: Context, pcm: ShortArray): PhonemePosteriors? = withContext(Dispatchers.Default) {
        // Serializes inference and lazy session creation between concurrent infer calls.
        lock.withLock {
            try {
                val s = ensureSession(context.applicationContext) ?: return@withLock null

                val hasHidden = sessionHasHidden

                // Normalize: int16 → [-1, 1], then zero-mean / unit-variance.
                // The full signal is passed to the model without truncation.
                val frames = pcm.size
                val floats = FloatArray(frames)
                var mean = 0.0
                var i = 0
                while (i < frames) {
                    // Divides by 32768, so -32768 maps to -1.0 and 32767 to about 0.99997.
                    val v = pcm[i] / 32768.0f
                    floats[i] = v
                    mean += v
                    i++
                }
                // coerceAtLeast(1) prevents division by zero when pcm is empty.
                mean /= frames.coerceAtLeast(1)

                var varSum = 0.0
                i = 0
                while (i < frames) {
                    val diff = floats[i] - mean
                    varSum += diff * diff
                    i++
                }
                // The 1e-7 epsilon keeps a constant signal, such as all-zero silence, from
                // dividing by zero.
                val std = kotlin.math.sqrt(varSum / frames.coerceAtLeast(1)) + 1e-7
                i = 0
                while (i < frames) {
                    floats[i] = ((floats[i] - mean) / std).toFloat()
                    i++
                }

                val env = OrtEnvironment.getEnvironment()
                val inputTensor = OnnxTensor.createTensor(
                    env,
                    FloatBuffer.wrap(floats),
                    longArrayOf(1, frames.toLong()),
                )

                inputTensor.use { tensor ->
                    val result = s.run(mapOf("input_values" to tensor as OnnxTensor))
                    result.use { r ->
                        // logits: [1, frames, vocabSize]
                        @Suppress("UNCHECKED_CAST")
                        val logitsRaw = r.get(0).value as Array<Array<FloatArray>>
                        val logits = logitsRaw[0]
                        val numFrames = logits.size
                        // Zero output frames make logits[0] throw, and the catch below turns that
                        // into null.
                        val vocabSize = logits[0].size

                        val logProbs = FloatArray(numFrames * vocabSize)
                        for (i in 0 until numFrames) {
                            val row = logits[i]
                            // Subtracting the row max before exp keeps the sum from overflowing.
                            // Example: row [2, 1] gives sumExp 1.3679, ln 0.3133, log-probs
                            // [-0.3133, -1.3133].
                            var max = Float.NEGATIVE_INFINITY
                            for (j in 0 until vocabSize) if (row[j] > max) max = row[j]
                            var sumExp = 0.0
                            for (j in 0 until vocabSize) sumExp += exp((row[j] - max).toDouble())
                            val logSum = ln(sumExp)
                            for (j in 0 until vocabSize) {
                                logProbs[i * vocabSize + j] = (row[j] - max - logSum).toFloat()
                            }
                        }

                        // hidden_states: 3 × [1, frames, HIDDEN_DIM] — only exported by the fp16 model.
                        val hiddenLayers: List<FloatArray>? = if (!hasHidden || r.size() < 1 + HIDDEN_LAYERS) {
                            null
                        } else {
                            val layers = ArrayList<FloatArray>(HIDDEN_LAYERS)
                            for (layerIdx in 1..HIDDEN_LAYERS) {
                                val value = r.get(layerIdx).value
                                @Suppress("UNCHECKED_CAST")
                                val layerRaw = value as? Array<Array<FloatArray>>
                                    ?: (value as? Array<FloatArray>)?.let { arrayOf(it) }
                                if (layerRaw == null || layerRaw.isEmpty()) break
                                val layerBatch = layerRaw[0]
                                // A layer shorter than the logits stops collection, and the
                                // partial list is then discarded.
                                if (layerBatch.size < numFrames) break
                                val flat = FloatArray(numFrames * HIDDEN_DIM)
                                for (f in 0 until numFrames) {
                                    // Copies exactly HIDDEN_DIM values per frame. Wider rows are
                                    // truncated; narrower rows throw, and the catch returns null.
                                    System.arraycopy(layerBatch[f], 0, flat, f * HIDDEN_DIM, HIDDEN_DIM)
                                }
                                layers.add(flat)
                            }
                            // All or nothing: callers get either all three layers or none.
                            if (layers.size != HIDDEN_LAYERS) null else layers
                        }

                        PhonemePosteriors(
                            frames = numFrames,
                            vocabSize = vocabSize,
                            logProbs = logProbs,
                            hiddenLayers = hiddenLayers,
                        )
                    }
                }
            } catch (e: Throwable) {
                null
            }
        }
    }
}
