/*
 * Splits text into word spans and synthesizes mono 16-bit PCM at 22050 Hz from acoustic frames
 * that each cover 5 ms. renderText maps each sample's time to a frame. It adds a harmonic voiced
 * carrier, noise and breath noise, each weighted by that frame's channels. It then applies a short
 * fade-in and fade-out and scales the result to the Int16 range. The two functions share no state,
 * and random noise makes the output differ between calls.
 */
package com.welmerel.shared.data.tts

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

/**
 * Renders Int16 PCM audio at 22050 Hz.
 */
object SharedTtsRenderer {

    const val SAMPLE_RATE = 22050
    private const val FRAMES_MARK_WORD_START = "WORD_START"
    private const val FRAMES_MARK_WORD_END = "WORD_END"

    data class WordToken(val text: String, val start: Int, val end: Int)
    data class WordTiming(val startMs: Int, val endMs: Int, val startIndex: Int, val endIndex: Int)
    data class Rendered(val pcm: ShortArray, val words: List<WordTiming>, val durationMs: Int)

    /**
     * Letters, digits, apostrophe, underscore and hyphen form words, and ends are exclusive; for
     * example, "hi, yo" yields ("hi",0,2) and ("yo",4,6).
     */
    fun tokenizeWords(text: String): List<WordToken> {
        val out = mutableListOf<WordToken>()
        var start = -1
        var buf = StringBuilder()
        text.forEachIndexed { i, ch ->
            val isWordChar = ch.isLetterOrDigit() || "'_-".contains(ch)
            if (isWordChar) {
                if (start == -1) start = i
                buf.append(ch)
            } else if (start != -1) {
                out.add(WordToken(buf.toString(), start, i))
                buf = StringBuilder()
                start = -1
            }
        }
        /**
         * Flushes a word that runs to the end of the text.
         */
        if (start != -1) out.add(WordToken(buf.toString(), start, text.length))
        return out
    }

    /**
     * Render text into Int16 PCM @ 22050Hz.
     * @param text The response text
     * @param frames 9-dim acoustic frames
     * @param durationMs Total duration in milliseconds
     */
    fun renderText(text: String, frames: List<FloatArray>, durationMs: Int): Rendered {
        // 1000 ms gives 22050 samples; zero or negative durations still give one sample.
        val sampleCount = max(1, ((durationMs.toLong() * SAMPLE_RATE) / 1000.0).roundToInt())
        val pcm = ShortArray(sampleCount)

        // Upsample acoustic frames to audio samples
        val attackCount = SAMPLE_RATE / 120 // ~8ms attack
        // attackCount is 183 samples after integer division.
        for (i in 0 until sampleCount) {
            val tMs = i * 1000.0 / SAMPLE_RATE
            // Sample 2205 is at 100 ms, which selects frame 20; later samples reuse the last
            // frame.
            val frameIdx = min((tMs / 5).toInt(), frames.size - 1) // 5ms per frame
            // With no frames the index is -1, so every sample stays silent.
            if (frameIdx < 0) {
                pcm[i] = 0
                continue
            }
            val f = frames[frameIdx]
            var sample = 0.0

            // Glottal carrier
            if (f[0] > 0.02f && f[1] > 100) {
                // 5 Hz vibrato scales pitch by at most ±0.5%.
                val vib = 1 + 0.005 * sin(2 * PI * 5.0 * tMs / 1000.0)
                val phase = 2 * PI * f[1].toDouble() * tMs / 1000.0 * vib
                val glottal = sin(phase) + 0.3 * sin(2 * phase) + 0.15 * sin(3 * phase)
                sample += glottal * f[0].toDouble() * 0.75
                sample += cos(phase) * f[6].toDouble() * 0.22
                if (f[2] > 100 && f[5] > 0.1f) {
                    sample += sin(2 * PI * f[2].toDouble() * tMs / 1000.0) * f[5].toDouble() * 0.11
                }
            }

            // Noise
            val noise = Random.nextDouble(-1.0, 1.0)
            // Frame channel 8 adds a second share of this same noise draw.
            sample += noise * f[7].toDouble() * 0.25
            if (f[8] > 0.05f) sample += noise * f[8].toDouble() * 0.08

            // Breathiness
            if (f[4] > 0.05f && f[6] > 0.03f) {
                // A separate random draw is scaled by channel 6, which also weights the cosine
                // term.
                val breathNoise = Random.nextDouble(-1.0, 1.0) * f[6].toDouble()
                sample += breathNoise * 0.22
            }

            // Envelope
            val envelope = min(1.0, min((i + 1).toDouble() / attackCount, (sampleCount - i) / (SAMPLE_RATE / 20.0).coerceAtLeast(1.0)))
            // The envelope rises over 183 samples and falls over the final 1102.5 samples; the
            // sample is clamped to [-1, 1] before being scaled by 32767.
            pcm[i] = (max(-1.0, min(1.0, sample * envelope)) * 0x7FFF).roundToInt().toShort()
        }

        // Word timings come back empty.
        return Rendered(pcm = pcm, words = emptyList(), durationMs = durationMs)
    }
}
