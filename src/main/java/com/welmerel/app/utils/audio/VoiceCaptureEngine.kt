/*
 * Records 16 kHz mono 16-bit audio and publishes it as a stream of sample chunks. startCapture
 * opens an AudioRecord from the first source that initializes, starts it, and launches an IO
 * coroutine that reads into a reused buffer and emits a trimmed copy of each read. stopCapture
 * clears the shared isCapturing flag and releases the recorder, which ends the loop, since the
 * loop checks that flag and that audioRecord is still its own recorder.
 */
package com.welmerel.app.utils.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AudioEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Continuous low-latency audio capture engine using AudioRecord.
 *
 * Uses MediaRecorder.AudioSource.VOICE_RECOGNITION, falling back to MIC,
 * and streams 16 kHz mono 16-bit PCM chunks through [audioStream].
 */
class VoiceCaptureEngine {

    companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val ENABLE_HARDWARE_AGC = false
        private const val ENABLE_HARDWARE_NOISE_SUPPRESSION = false
    }

    /**
     * SupervisorJob keeps one failed read coroutine from cancelling the scope, so later
     * startCapture calls can still launch.
     */
    private val captureScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    private var audioRecord: AudioRecord? = null
    private val activeEffects = mutableListOf<AudioEffect>()
    @Volatile
    private var isCapturing = false

    /**
     * replay = 1 hands a new collector the latest chunk at once; with 128 extra slots and
     * DROP_OLDEST, emit never suspends, so a slow collector loses the oldest chunks rather than
     * stalling the read loop.
     */
    private val _audioStream = MutableSharedFlow<ShortArray>(
        replay = 1,
        extraBufferCapacity = 128,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val audioStream: SharedFlow<ShortArray> = _audioStream

    /**
     * getMinBufferSize returns a negative error code for unsupported settings, so the floor of
     * 2048 also keeps the size positive.
     */
    private val bufferSize: Int = maxOf(
        AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT),
        2048
    )

    @SuppressLint("MissingPermission")
    fun startCapture(): Boolean {
        // Repeated starts report success without opening a second recorder.
        if (isCapturing) {
            return true
        }

        try {
            // Prefer voice-recognition capture; fall back to the plain microphone
            // in case the device rejects VOICE_RECOGNITION.
            val sourceCandidates = intArrayOf(
                MediaRecorder.AudioSource.VOICE_RECOGNITION,
                MediaRecorder.AudioSource.MIC
            )

            audioRecord = null
            for (audioSource in sourceCandidates) {
                try {
                    val candidateRecord = AudioRecord(audioSource, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize)
                    // A constructed AudioRecord can still be unusable; it is released and the next
                    // source is tried, and a constructor exception likewise moves on to the next
                    // source.
                    if (candidateRecord.state == AudioRecord.STATE_INITIALIZED) {
                        audioRecord = candidateRecord
                        break
                    }
                    candidateRecord.release()
                } catch (e: Exception) {
                    e.message
                }
            }

            val record = audioRecord ?: return false
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                return false
            }

            record.audioSessionId

            record.startRecording()

            if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                stopCapture()
                return false
            }

            // Set before the launch, because the read loop exits at once while this is false.
            isCapturing = true

            captureScope.launch {
                // Example: a bufferSize of 2048 gives chunks of 1024 samples; a bufferSize of 1000
                // gives 640.
                val chunkSize = maxOf(bufferSize / 2, 640)
                val buffer = ShortArray(chunkSize)

                while (isCapturing && audioRecord === record) {
                    val read = record.read(buffer, 0, buffer.size)
                    // A copy is emitted because the next read reuses buffer; zero-sample reads
                    // simply loop again, and negative error codes back off for 10 ms.
                    if (read > 0) {
                        _audioStream.emit(buffer.copyOf(read))
                    } else if (read < 0) {
                        delay(10L)
                    }
                }
            }

            return true

        } catch (e: Exception) {
            stopCapture()
            return false
        }
    }

    fun stopCapture() {
        isCapturing = false

        activeEffects.forEach {
            try {
                it.enabled = false
                it.release()
            } catch (_: Exception) {
            }
        }
        activeEffects.clear()

        try {
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
        } catch (_: Exception) {
        }
    }
}
