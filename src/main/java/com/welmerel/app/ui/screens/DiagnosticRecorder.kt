/*
 * Records a short voice sample by running captured audio through a voice-activity detector, and
 * stops by itself once speech has ended or never began. start() resets the counters and launches a
 * collector that buffers every frame and counts confirmed speech. It then starts capture and arms
 * a 5000 ms auto-stop, and each confirmed speech frame rearms that timer at 1500 ms. stop() halts
 * capture, joins the buffered frames into one PCM array and hands it to onFinished on the main
 * thread.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.shared.audio.VADFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class DiagnosticRecorder(private val context: Context) {
    val isRecording = MutableStateFlow(false)

    private val captureEngine = VoiceCaptureEngine()
    private val vad = VoiceActivityDetector(context)
    private val scope = CoroutineScope(br.h0_2.f() + Dispatchers.Default)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val frames = mutableListOf<VADFrame>()

    private var job: Job? = null
    private var autoStopJob: Job? = null
    private var startedAt = 0L
    private var consecutive = 0
    private var confirmed = 0
    private var lastConfirmedAt = 0L

    var onFinished: ((ShortArray) -> Unit)? = null

    fun start() {
        if (isRecording.value) return

        frames.clear()
        startedAt = SystemClock.elapsedRealtime()
        consecutive = 0
        confirmed = 0
        lastConfirmedAt = 0L
        isRecording.value = true
        vad.reset()

        job = scope.launch {
            vad.processAudioStream(captureEngine.audioStream).collectLatest { frame ->
                synchronized(frames) { frames.add(frame) }
                // Frames from the first 700 ms are kept but not counted as speech.
                if (SystemClock.elapsedRealtime() - startedAt < 700L) {
                    return@collectLatest
                }
                val rms = frame.energy
                // A frame counts as speech only if the detector flags it and its energy is at
                // least 180.
                val isSpeech = frame.isSpeech && rms >= 180.0
                // Any non-speech frame resets the run to zero.
                consecutive = if (isSpeech) consecutive + 1 else 0
                // Three speech frames in a row count as confirmed speech.
                if (consecutive >= 3) {
                    // Each speech frame from the third in a row onward adds one, so a single run
                    // of six speech frames gives four confirmations.
                    confirmed += 1
                    lastConfirmedAt = SystemClock.elapsedRealtime()
                    scheduleAutoStop(1500L)
                }
            }
        }

        // The collector is launched before capture starts. If capture fails, the collector is
        // cancelled and the flag cleared, and no auto-stop is armed.
        if (!captureEngine.startCapture()) {
            job?.cancel()
            isRecording.value = false
            return
        }

        scheduleAutoStop(5000L)
    }

    fun stop() {
        if (!isRecording.value) return
        captureEngine.stopCapture()
        job?.cancel()
        autoStopJob?.cancel()
        isRecording.value = false
        // The collector appends on Dispatchers.Default, so the list is read under the same lock.
        val pcm = synchronized(frames) {
            frames.flatMap { it.data.toList() }.toShortArray()
        }
        // If no frames were buffered, onFinished is never called.
        if (pcm.isEmpty()) return
        mainHandler.post { notifyFinished(pcm) }
    }

    fun dispose() {
        captureEngine.stopCapture()
        job?.cancel()
        autoStopJob?.cancel()
        // Cancelling the scope also cancels any coroutine still running in it, and jobs launched
        // on it later are cancelled at once.
        scope.cancel()
        vad.release()
    }

    fun scheduleAutoStop(delayMs: Long) {
        // Only one auto-stop is pending at a time, so every call replaces the previous deadline.
        autoStopJob?.cancel()
        autoStopJob = scope.launch {
            delay(delayMs)
            val enoughSpeech = confirmed >= 4
            val stableTail = SystemClock.elapsedRealtime() - lastConfirmedAt >= delayMs
            // Example: with the 1500 ms timer, confirmed=5 and the last confirmation 1500 ms back,
            // stableTail is true and recording stops. With confirmed=2, it stops regardless of the
            // tail.
            if (isRecording.value && (!enoughSpeech || stableTail)) {
                stop()
            }
        }
    }

    private fun notifyFinished(pcm: ShortArray) {
        onFinished?.invoke(pcm)
    }
}
