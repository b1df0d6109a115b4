package com.welmerel.app.utils.audio

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import com.welmerel.app.data.content.toInputStream
import com.welmerel.shared.content.ContentStore
import java.io.IOException
import java.nio.FloatBuffer
import java.nio.LongBuffer

/**
 * Silero VAD — كاشف كلام.
 * يُشغَّل عبر ONNX Runtime على الجهاز فقط — لا يرسل البيانات لأي خادم.
 *
 * المتطلبات:
 *   - الملف: models/silero_vad.onnx
 *
 * إدخال: صفائف PCM 16-bit بـ sample rate 16000Hz
 * إخراج: احتمالية الكلام (0.0 - 1.0)
 *
 * مثال الاستخدام:
 * ```
 * val vad = SileroVAD(context)
 * val prob = vad.detectSpeech(shortArrayChunk)
 * vad.release()
 * ```
 *
 * ملاحظة: يجب استدعاء [release] عند انتهاء الاستخدام لتحرير موارد ONNX.
 */
class SileroVAD(private val context: Context) {

    private var ortEnv: OrtEnvironment? = null
    private var ortSession: OrtSession? = null

    // Recurrent model state, shape [2, 1, 128]
    private val state = FloatArray(STATE_SIZE)
    /**
     * Starts as zeros, so the first chunk after creation or reset is preceded by 64 silent
     * samples.
     */
    private val contextSamples = FloatArray(CONTEXT_SIZE)

    /** العينات المتبقية من المقطع السابق (أقل من CHUNK_SIZE) */
    private var leftover = FloatArray(0)

    init {
        try {
            ortEnv = OrtEnvironment.getEnvironment()
            val dataSource = ContentStore.open(MODEL_ASSET_PATH)
                ?: throw IOException("النموذج غير متوفر بعد")
            val modelBytes = dataSource.toInputStream().readBytes()
            ortSession = ortEnv?.createSession(modelBytes)
        } catch (_: Exception) {
            // Any load failure leaves the session null, and detectSpeech then always returns -1.
            ortSession = null
        }
    }

    /**
     * يحرر موارد ONNX Runtime.
     * يجب استدعاء هذه الدالة عند انتهاء الاستخدام لمنع تسريب الذاكرة.
     */
    fun release() {
        ortSession?.close()
        ortEnv = null
        ortSession = null
    }

    /**
     * يكشف الكلام في مقطع صوتي.
     *
     * @param audioData مصفوفة ShortArray بصيغة PCM 16-bit
     * @return احتمالية الكلام (0.0 - 1.0)، أو -1.0 إذا كان النموذج غير محمل أو لم يتوفر ناتج
     */
    fun detectSpeech(audioData: ShortArray): Float {
        val session = ortSession ?: return -1.0f
        if (audioData.isEmpty()) return -1.0f

        // Convert Short PCM → Float32 and merge with leftover from prev chunk
        val allSamples = FloatArray(leftover.size + audioData.size)
        leftover.copyInto(allSamples, 0, 0, leftover.size)
        var offset = leftover.size
        for (s in audioData) {
            // Dividing by 32768 maps the 16-bit range -32768..32767 to -1.0 up to just under 1.0.
            allSamples[offset++] = s / 32768f
        }

        var probSum = -1f
        // Integer division keeps only full 512-sample chunks: 100 leftover plus 1000 new samples
        // gives 2 chunks and 76 samples carried over.
        val chunkCount = allSamples.size / CHUNK_SIZE
        var consumed = 0

        repeat(chunkCount) {
            val chunk = allSamples.copyOfRange(consumed, consumed + CHUNK_SIZE)
            consumed += CHUNK_SIZE
            val prob = processChunk(session, chunk)
            if (prob >= 0f) {
                // Running pairwise average that weights later chunks more: probabilities 0.2, 0.4,
                // 0.8 give 0.2, then 0.3, then 0.55.
                probSum = if (probSum < 0f) prob else (probSum + prob) / 2f
            }
        }

        // Keep remainder for next call
        leftover = allSamples.copyOfRange(consumed, allSamples.size)

        // Stays -1 when fewer than 512 samples have built up, so short calls only add to the
        // leftover.
        return probSum
    }

    private fun processChunk(session: OrtSession, chunk: FloatArray): Float {
        return try {
            // Prepend context samples to current chunk
            val inputWithContext = FloatArray(CONTEXT_SIZE + CHUNK_SIZE)
            // The model input is 64 context samples plus 512 new ones, which is 576 values in
            // shape [1, 576].
            contextSamples.copyInto(inputWithContext, 0, 0, CONTEXT_SIZE)
            chunk.copyInto(inputWithContext, CONTEXT_SIZE, 0, CHUNK_SIZE)

            val inputBuffer = FloatBuffer.wrap(inputWithContext)
            val srBuffer = LongBuffer.wrap(longArrayOf(SAMPLE_RATE))

            OnnxTensor.createTensor(
                ortEnv!!,
                inputBuffer,
                longArrayOf(1L, (CONTEXT_SIZE + CHUNK_SIZE).toLong())
            ).use { inputTensor ->
                OnnxTensor.createTensor(
                    ortEnv!!,
                    FloatBuffer.wrap(state),
                    longArrayOf(2L, 1L, 128L)
                ).use { stateTensor ->
                    OnnxTensor.createTensor(
                        ortEnv!!,
                        srBuffer,
                        longArrayOf(1L)
                    ).use { srTensor ->
                        val inputs = mapOf(
                            "input" to inputTensor,
                            "state" to stateTensor,
                            "sr" to srTensor
                        )

                        session.run(inputs).use { result ->
                            // Extract probability: res shape [1, 1] → outputs[0].value[0][0]
                            val outArray = result[0].value as? Array<*>
                            val firstDim = outArray?.get(0)
                            val probArray = firstDim as? FloatArray
                            // A missing or differently shaped output yields 0 rather than -1, so
                            // callers see it as silence, not as a failure.
                            val prob = probArray?.get(0) ?: 0f

                            // Extract new state: stateN shape [2, 1, 128] → value[0][0] and value[1][0]
                            val stateArray = result[1].value as? Array<*>
                            val dim0 = stateArray?.get(0) as? Array<*>
                            val hidden = dim0?.get(0) as? FloatArray
                            val dim1 = stateArray?.get(1) as? Array<*>
                            val cell = dim1?.get(0) as? FloatArray
                            // The state is overwritten only when both halves hold 128 values.
                            // Otherwise the previous state carries into the next chunk.
                            if (hidden != null && hidden.size == 128 && cell != null && cell.size == 128) {
                                hidden.copyInto(state, 0, 0, 128)
                                cell.copyInto(state, 128, 0, 128)
                            }

                            // Save last 64 samples for next call's context
                            chunk.copyInto(contextSamples, 0, CHUNK_SIZE - CONTEXT_SIZE, CHUNK_SIZE)

                            prob
                        }
                    }
                }
            }
        } catch (e: Exception) {
            -1f
        }
    }

    /** إعادة تعيين حالة النموذج (يُستخدم عند بدء جلسة جديدة) */
    fun reset() {
        // Clears only the streaming state. The loaded session stays open and usable.
        state.fill(0f)
        contextSamples.fill(0f)
        leftover = FloatArray(0)
    }

    companion object {
        private const val TAG = "SileroVAD"
        private const val MODEL_ASSET_PATH = "models/silero_vad.onnx"
        private const val SAMPLE_RATE = 16000L
        private const val CHUNK_SIZE = 512
        private const val CONTEXT_SIZE = 64
        private const val STATE_SIZE = 256
    }
}
