package com.welmerel.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

/**
 * Records one spoken turn from the microphone into a 16 kHz mono 16-bit WAV file: recording ends
 * when the speaker pauses after speaking, or at the length cap.
 */
class AudioRecorder(private val context: Context) {
    companion object {
        private const val SAMPLE_RATE = 16_000
        /** RMS of a 16-bit chunk above which the chunk counts as speech. */
        private const val SPEECH_RMS = 500.0
        private const val END_SILENCE_MS = 1_500
        private const val NO_SPEECH_MS = 8_000
        private const val MAX_MS = 30_000
    }

    @Volatile private var stopRequested = false

    /** Records on a background thread; [onRecorded] runs there once the file is written. */
    fun startRecording(file: File, onRecorded: pq.a_2) {
        stopRequested = false
        Thread({ if (recordSpeechToWav(file)) onRecorded.invoke() }, "AudioRecorder").start()
    }

    /** Ends the recording in progress early; what was heard so far is still written. */
    fun stopRecording() {
        stopRequested = true
    }

    /** Blocks while recording. False when nothing was spoken or the microphone can't be opened. */
    @SuppressLint("MissingPermission")
    fun recordSpeechToWav(file: File): Boolean {
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, 4096))
        } catch (e: Exception) {
            return false
        }
        val pcm = ByteArrayOutputStream()
        var heardSpeech = false
        try {
            if (record.state != AudioRecord.STATE_INITIALIZED) return false
            record.startRecording()
            val chunk = ShortArray(SAMPLE_RATE / 10)
            var elapsedMs = 0
            var silentMs = 0
            while (elapsedMs < MAX_MS && !stopRequested) {
                val n = record.read(chunk, 0, chunk.size)
                if (n <= 0) break
                val ms = n * 1000 / SAMPLE_RATE
                elapsedMs += ms
                val rms = sqrt((0 until n).sumOf { chunk[it].toDouble() * chunk[it] } / n)
                if (rms >= SPEECH_RMS) {
                    heardSpeech = true
                    silentMs = 0
                } else {
                    silentMs += ms
                }
                val bytes = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN)
                for (i in 0 until n) bytes.putShort(chunk[i])
                pcm.write(bytes.array())
                if (heardSpeech && silentMs >= END_SILENCE_MS) break
                if (!heardSpeech && elapsedMs >= NO_SPEECH_MS) break
            }
        } finally {
            runCatching { record.stop() }
            record.release()
        }
        if (!heardSpeech) return false
        val data = pcm.toByteArray()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data.size); put("WAVE".toByteArray())
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(SAMPLE_RATE); putInt(SAMPLE_RATE * 2); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data.size)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { it.write(header.array()); it.write(data) }
        return true
    }
}
