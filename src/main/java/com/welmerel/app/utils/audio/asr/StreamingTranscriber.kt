package com.welmerel.app.utils.audio.asr

import android.content.Context
import com.k2fsa.sherpa.onnx.EndpointConfig
import com.k2fsa.sherpa.onnx.EndpointRule
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineStream
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig
import com.welmerel.app.utils.audio.InferenceThreads

/**
 * Streaming ASR backed by a sherpa-onnx online (streaming) Zipformer-transducer. Each PCM chunk is
 * fed as a slice of ONE continuous stream, so the recognizer keeps audio context across chunks, and
 * endpoint detection cuts a finished utterance at a pause in speech.
 *
 * All stream access is guarded by [jniLock].
 *
 * Model files come from [AsrModelManager]. If they aren't ready, [create] returns null.
 */
class StreamingTranscriber(private val recognizer: OnlineRecognizer) {

    /**
     * Read once when the class loads; every recognizer built here uses the same thread count.
     */
    companion object {
        private const val TAG = "StreamingASR"
        private val NUM_THREADS = InferenceThreads.getInferenceThreads()

        // Endpoint rule 3 cuts an over-long utterance regardless of silence.
        private const val ENDPOINT_MAX_UTTERANCE_S = 25f
        // Endpoint rule 2: an utterance that contains speech ends after this much trailing silence.
        private const val ENDPOINT_TRAILING_SILENCE_S = 1.1f

        @Volatile private var sharedInstance: StreamingTranscriber? = null
        private val sharedLock = Any()

        /** Null if the streaming model files aren't ready or the recognizer can't be built. */
        fun create(context: Context): StreamingTranscriber? {
            // Model files are only checked here, never downloaded; missing files give null.
            if (!AsrModelManager.isReady(context, AsrModelManager.streamingModels)) return null
            return try {
                // getValue throws if a file name is missing, which the catch below turns into
                // null.
                val paths = AsrModelManager.getFiles(context, AsrModelManager.streamingModels)
                val config = OnlineRecognizerConfig(
                    modelConfig = OnlineModelConfig(
                        transducer = OnlineTransducerModelConfig(
                            encoder = paths.getValue("encoder-epoch-99-avg-1-chunk-16-left-128.int8.onnx"),
                            decoder = paths.getValue("decoder-epoch-99-avg-1-chunk-16-left-128.onnx"),
                            joiner = paths.getValue("joiner-epoch-99-avg-1-chunk-16-left-128.onnx"),
                        ),
                        tokens = paths.getValue("tokens.txt"),
                        numThreads = NUM_THREADS,
                        provider = "cpu",
                        modelType = "zipformer2",
                    ),
                    endpointConfig = EndpointConfig(
                        EndpointRule(false, 2.4f, 0.0f), // 2.4 s of trailing silence, even without speech
                        EndpointRule(true, ENDPOINT_TRAILING_SILENCE_S, 0.0f), // end after this much silence
                        EndpointRule(false, 0.0f, ENDPOINT_MAX_UTTERANCE_S),   // hard cap on utterance length
                    ),
                    enableEndpoint = true,
                )
                StreamingTranscriber(
                    OnlineRecognizer(config = config),
                )
            } catch (e: Exception) {
                // Any failure while building the config or recognizer yields null instead of
                // throwing.
                null
            }
        }

        /** Shared, lazily-created instance. */
        fun getOrCreate(context: Context): StreamingTranscriber? = synchronized(sharedLock) {
            // A null result is not cached, so a later call retries once the models are ready.
            sharedInstance ?: create(context.applicationContext).also { sharedInstance = it }
        }
    }

    private val jniLock = Any()
    private var stream: OnlineStream? = null
    private var onPartial: ((String) -> Unit)? = null
    private var onUtterance: ((String) -> Unit)? = null
    private var lastPartial = ""

    /**
     * Begin a fresh utterance/pass. Pass callbacks to run a streaming session: [onPartial] fires as
     * the hypothesis grows (for a live caption); [onUtterance] fires when endpoint detection cuts a
     * finished utterance. Both run synchronously inside [acceptPcm], on the caller's thread.
     */
    fun startStream(onPartial: ((String) -> Unit)? = null, onUtterance: ((String) -> Unit)? = null) {
        synchronized(jniLock) {
            // Frees any earlier stream first, so a restart never leaves two native streams open.
            releaseStream()
            stream = recognizer.createStream()
            this.onPartial = onPartial
            this.onUtterance = onUtterance
            lastPartial = ""
        }
    }

    /**
     * Feed a PCM16 chunk and decode whatever is ready. Fires the [onPartial] callback (from
     * [startStream]) when the hypothesis changes, and the [onUtterance] callback when an utterance
     * finalizes. Callbacks run synchronously on the caller's thread.
     */
    fun acceptPcm(pcm: ShortArray) {
        // Empty chunks return before taking the lock.
        if (pcm.isEmpty()) return
        synchronized(jniLock) {
            // With no active stream, the chunk is dropped.
            val s = stream ?: return
            // A failure drops only this chunk; the stream and callbacks stay in place.
            try {
                // PCM16 to float in [-1, 1): -32768 becomes -1.0 and 16384 becomes 0.5. The rate
                // passed is always 16000, so input must be 16 kHz.
                val floats = FloatArray(pcm.size) { pcm[it] / 32768f }
                s.acceptWaveform(floats, 16000)
                // Decode every ready frame before reading the hypothesis.
                while (recognizer.isReady(s)) recognizer.decode(s)

                val text = recognizer.getResult(s).text.trim().lowercase()
                // Blank results still update lastPartial, so the next non-blank text counts as a
                // change, but they are never sent to onPartial.
                if (text != lastPartial) {
                    lastPartial = text
                    if (text.isNotBlank()) onPartial?.invoke(text)
                }

                if (recognizer.isEndpoint(s)) {
                    // Kept before reset, because reset starts a new utterance and the old text is
                    // lost.
                    val finished = lastPartial
                    recognizer.reset(s) // start a fresh utterance on the next chunk
                    lastPartial = ""
                    if (finished.isNotBlank()) onUtterance?.invoke(finished)
                }
            } catch (e: Exception) {
            }
        }
    }

    /** Drop the session without fetching a result. */
    fun stopStream() = synchronized(jniLock) { releaseStream() }

    /**
     * Flush the session and return the full transcript. Falls back to the last partial if the final
     * result is blank or decoding fails. Returns "" if no stream is active.
     */
    fun finishStream(): String = synchronized(jniLock) {
        val s = stream ?: return ""
        try {
            // Marks the end of input so the trailing audio can still be decoded.
            s.inputFinished()
            while (recognizer.isReady(s)) recognizer.decode(s)
            // After an endpoint the stream was reset, so this returns only text spoken since the
            // last cut.
            recognizer.getResult(s).text.trim().lowercase().ifBlank { lastPartial }
        } catch (e: Exception) {
            lastPartial
        } finally {
            // Runs on every path, so later acceptPcm calls are ignored until startStream.
            releaseStream()
        }
    }

    /** Decodes [pcm] on a temporary stream as one utterance; null if empty, blank or on failure. */
    fun transcribeOnce(pcm: ShortArray): String? = synchronized(jniLock) {
        if (pcm.isEmpty()) return null
        return try {
            // A separate stream: the session stream, lastPartial and callbacks are untouched, and
            // the lock serialises it with an open session.
            val s = recognizer.createStream()
            try {
                val floats = FloatArray(pcm.size) { pcm[it] / 32768f }
                s.acceptWaveform(floats, 16000)
                s.inputFinished()
                while (recognizer.isReady(s)) recognizer.decode(s)
                recognizer.getResult(s).text.trim().lowercase().ifBlank { null }
            } finally {
                s.release()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Release errors are ignored, so the reference and partial text are always cleared.
     */
    fun releaseStream() {
        try { stream?.release() } catch (_: Exception) {}
        stream = null
        lastPartial = ""
    }
}
