/*
 * Turns microphone speech into final text for a caller. It uses a streaming on-device transcriber
 * when that engine loads, and the platform SpeechRecognizer otherwise. The engine loads on a
 * background coroutine at construction, and a startListening call made before then is parked in
 * pendingStart and replayed on the main thread. On the streaming path, captured PCM chunks are fed
 * to the transcriber and also buffered; when an utterance ends, finishUtterance runs a second full
 * pass over that audio and a policy picks which text reaches onResultCallback.
 */
package com.welmerel.app.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.shared.speech.AsrChainPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LiveSpeechRecognizer(private val context: Context) {

    private var streamingTranscriber: StreamingTranscriber? = null
    private var systemRecognizer: SpeechRecognizer? = null
    /**
     * Decided once, when the engine load finishes: true routes beginCapture and stopListening to
     * the system recognizer.
     */
    private var useSystemFallback = false
    /**
     * Checked together with pendingStart under the object's lock, so a start request cannot slip
     * between the check and the init block's replay.
     */
    @Volatile private var engineInitDone = false

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob stops a failing child, such as one second-pass transcription, from cancelling
     * the capture collector or other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private var captureEngine: VoiceCaptureEngine? = null
    private var captureJob: Job? = null
    private var isListening = false
    private var targetLanguage = "en-US"

    /**
     * Chunks captured since the last utterance ended. Its own lock is needed because the collector
     * appends while finishUtterance and stopListening clear it.
     */
    private val utterancePcm = mutableListOf<ShortArray>()
    /**
     * Lets handlePartialResult post the speech-started notice only once per startListening.
     */
    private var speechStartedFired = false
    var onSpeechStartedCallback: (() -> Unit)? = null

    var onResultCallback: ((String) -> Unit)? = null
    private var onErrorCallback: ((String) -> Unit)? = null

    init {
        // Load the streaming engine in the background; without it the system recognizer is used.
        scope.launch {
            // A creation failure is swallowed, which leaves the object working through the system
            // recognizer.
            streamingTranscriber = try {
                StreamingTranscriber.create(context)
            } catch (e: Exception) {
                null
            }
            synchronized(this@LiveSpeechRecognizer) {
                engineInitDone = true
                useSystemFallback = streamingTranscriber == null
                if (pendingStart) {
                    pendingStart = false
                    mainHandler.post { beginCapture() }
                }
            }
        }
    }

    /**
     * Set when startListening runs before loading is done; stopListening clears it, which cancels
     * a deferred start.
     */
    private var pendingStart = false

    private fun finishUtterance(transcriber: StreamingTranscriber, result: String) {
        // Snapshot and clear in one locked step, so chunks arriving for the next utterance are not
        // merged into this one.
        val pcmSnapshot = synchronized(utterancePcm) {
            val copy = utterancePcm.toList()
            utterancePcm.clear()
            copy
        }
        scope.launch {
            // Chunks of 1600 and 800 samples become one 2400-sample array; a single chunk is used
            // without copying.
            val finalPcm = when {
                pcmSnapshot.isEmpty() -> ShortArray(0)
                pcmSnapshot.size == 1 -> pcmSnapshot[0]
                else -> {
                    val merged = ShortArray(pcmSnapshot.sumOf { it.size })
                    var off = 0
                    for (b in pcmSnapshot) { b.copyInto(merged, off); off += b.size }
                    merged
                }
            }
            // A throwing or blank second pass falls back to the streaming text unchanged.
            val whisper = try { transcriber.transcribeOnce(finalPcm) } catch (_: Exception) { null }
            // A rejected second pass drops the utterance.
            val zipText: String? = if (whisper.isNullOrBlank()) result else {
                // Assumes 16000 samples per second, so 24000 samples gives 1.5 s.
                val durationSec = finalPcm.size / 16000f
                when (AsrChainPolicy.verdict(whisper, "zipformer-full", result, 30f, durationSec)) {
                    is AsrChainPolicy.ConfidenceVerdict.Accept -> whisper
                    is AsrChainPolicy.ConfidenceVerdict.Reject -> null
                }
            }
            if (!zipText.isNullOrBlank()) {
                mainHandler.post { handleFinalResult(zipText) }
            }
        }
    }

    // ------------------------------------------------------------------
    // Audio capture
    // ------------------------------------------------------------------

    fun beginCapture() {
        // Public so the init block can post it; it does not check isListening itself,
        // startListening does.
        isListening = true

        if (!useSystemFallback && streamingTranscriber != null) {
            val transcriber = streamingTranscriber!!
            if (captureEngine == null) captureEngine = VoiceCaptureEngine()
            val engine = captureEngine!!

            // The stream is opened before the collector starts, so the first chunks reach an open
            // stream.
            transcriber.startStream(
                onPartial = { partial -> handlePartialResult(partial) },
                onUtterance = { result -> finishUtterance(transcriber, result) },
            )

            // Cancelling the old collector stops two collectors from feeding the transcriber and
            // buffering each chunk twice.
            captureJob?.cancel()
            captureJob = scope.launch {
                engine.audioStream.collect { pcm ->
                    synchronized(utterancePcm) { utterancePcm.add(pcm) }
                    transcriber.acceptPcm(pcm)
                }
            }

            // Start capture in the VoiceCaptureEngine
            if (!engine.startCapture()) {
                // Failing to open the microphone undoes the listening state and stops the
                // collector before reporting.
                isListening = false
                captureJob?.cancel()
                mainHandler.post { reportMicUnavailable() }
            }
        } else {
            // ── System SpeechRecognizer fallback ──
            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                // Clearing the flag lets a later startListening try again.
                isListening = false
                mainHandler.post { reportRecognitionUnavailable() }
                return
            }
            // The recognizer is reused across starts, but its listener is replaced each time.
            if (systemRecognizer == null) {
                systemRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            }
            systemRecognizer?.setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {}
                override fun onBeginningOfSpeech() { mainHandler.post { notifySpeechStarted() } }
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray?) {}
                override fun onEndOfSpeech() {}
                override fun onError(error: Int) {
                    mainHandler.post { reportSystemErrorIfRelevant(error) }
                }
                override fun onResults(results: Bundle?) {
                    val matches = results
                        ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    // Only the top match is read, matching EXTRA_MAX_RESULTS of 1.
                    val result = matches?.firstOrNull() ?: ""
                    if (result.isNotBlank()) {
                        mainHandler.post { handleFinalResult(result) }
                    }
                }
                // Partial results are requested but ignored, so on this path speech start comes
                // from onBeginningOfSpeech.
                override fun onPartialResults(partialResults: Bundle?) {}
                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            systemRecognizer?.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, targetLanguage)
                putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", arrayOf("ar-SA", "ar", "en-US", "en"))
                putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            })
        }
    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    fun startListening(
        onResult: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        targetLanguage = "en-US"
        // Cleared on every call, so a caller must set onSpeechStartedCallback after
        // startListening.
        onSpeechStartedCallback = null

        onResultCallback = onResult
        onErrorCallback = onError
        speechStartedFired = false
        // The callbacks above are replaced even while listening, so a repeat call redirects
        // results without restarting capture.
        if (isListening) return
        synchronized(this) {
            if (!engineInitDone) {
                pendingStart = true
                return
            }
        }
        beginCapture()
    }

    fun stopListening() {
        pendingStart = false
        if (isListening) {
            isListening = false
            if (!useSystemFallback) {
                // The collector is cancelled first so no new chunks arrive. A finishUtterance
                // coroutine already launched can still post its result.
                captureJob?.cancel()
                captureJob = null
                captureEngine?.stopCapture()
                streamingTranscriber?.stopStream()
                synchronized(utterancePcm) { utterancePcm.clear() }
            } else {
                try { systemRecognizer?.stopListening() } catch (_: Exception) { }
            }
        }
    }

    /**
     * Cancelling the scope also cancels pending second passes and an unfinished engine load.
     */
    fun release() {
        stopListening()
        try { systemRecognizer?.destroy() } catch (_: Exception) { }
        systemRecognizer = null
        streamingTranscriber = null
        captureEngine = null
        scope.cancel()
    }

    // ------------------------------------------------------------------
    // Private handlers
    // ------------------------------------------------------------------

    private fun handlePartialResult(partial: String) {
        if (!speechStartedFired) {
            speechStartedFired = true
            mainHandler.post { notifySpeechStarted() }
        }
    }

    private fun handleFinalResult(result: String) {
        // Blank text is filtered here for both recognition paths.
        if (!result.isNullOrBlank()) onResultCallback?.invoke(result)
    }

    fun notifySpeechStarted() { onSpeechStartedCallback?.invoke() }

    fun reportMicUnavailable() { onErrorCallback?.invoke("Microphone unavailable") }
    fun reportRecognitionUnavailable() { onErrorCallback?.invoke("Speech recognition not available on this device") }

    private fun reportSystemErrorIfRelevant(error: Int) {
        // ERROR_CLIENT and ERROR_NO_MATCH are dropped without a message; any other code reaches
        // the caller as "Error <code>".
        if (error != SpeechRecognizer.ERROR_CLIENT && error != SpeechRecognizer.ERROR_NO_MATCH)
            onErrorCallback?.invoke("Error $error")
    }
}
