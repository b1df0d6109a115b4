package com.welmerel.app.platform.tts

import kotlin.math.PI
import kotlin.math.sqrt

/**
 * Pitch-preserving time stretch of 16-bit PCM speech by waveform-similarity overlap-add.
 *
 * `rate` > 1.0 plays faster and `< 1.0` slower. Hann-windowed frames are taken from the input at
 * a hop scaled by `rate`; each one is shifted within ±[SEARCH] samples to best match the output
 * already written at its position, and overlap-added at a constant synthesis hop. The sum is
 * normalized by the accumulated window weight. Rates outside 0.5..2.5, rates within 0.02 of 1.0
 * and inputs shorter than two frames are returned unchanged.
 */
object SpeechTimeStretch {

    // Length of each windowed frame, in samples.
    private const val FRAME = 1024
    // Constant synthesis hop: half a frame, i.e. 50% overlap of the Hann(FRAME) windows.
    private const val SYNTH_HOP = 512
    // ± search range (samples) for aligning each new analysis frame with the output already
    // written at its position.
    private const val SEARCH = 128

    fun stretch(input: ShortArray, rate: Float): ShortArray {
        // In these cases the same array instance is returned.
        if (rate !in 0.5f..2.5f || kotlin.math.abs(rate - 1f) < 0.02f || input.size < FRAME * 2) {
            return input
        }
        val n = input.size
        val x = FloatArray(n) { input[it].toFloat() }

        val window = FloatArray(FRAME) { k -> (0.5 - 0.5 * kotlin.math.cos(2.0 * PI * k / FRAME)).toFloat() }
        // Example: rate 1.5 gives a hop of 768, so every 768 input samples yield 512 output
        // samples and the output is about n/1.5 long.
        val analysisHop = (SYNTH_HOP * rate).toInt().coerceAtLeast(1)
        // Example: n=48000 and rate 1.5 give 32000+2048=34048. The two spare frames let the last
        // frame fit.
        val outLen = (n / rate).toInt() + FRAME * 2
        val out = FloatArray(outLen)
        val weight = FloatArray(outLen)

        // The first frame is copied unwindowed. Each later frame takes the input offset whose first
        // SYNTH_HOP samples correlate best with the output already at that position; the
        // correlation is normalized by the candidate's energy so loud passages don't dominate.
        for (k in 0 until FRAME) out[k] = x[k]
        // The unwindowed first frame gets weight 1, and later Hann frames add to it.
        for (w in window.indices) weight[w] = 1f
        var synth = SYNTH_HOP
        var analysis = analysisHop
        var lastOutEnd = FRAME
        while (true) {
            if (synth + FRAME > outLen) break
            // These bounds keep off ≥ 0 and off+FRAME ≤ n. Once the input runs out, dMax < dMin
            // ends the loop.
            val dMin = maxOf(-SEARCH, -analysis)
            val dMax = minOf(SEARCH, n - analysis - FRAME)
            if (dMax < dMin) break
            var bestScore = -Float.MAX_VALUE
            var bestD = 0
            for (d in dMin..dMax) {
                val off = analysis + d
                var dot = 0f
                // The small floor avoids dividing by zero on silent input.
                var bEnergy = 1e-6f
                for (k in 0 until SYNTH_HOP) {
                    val previous = out[synth + k]
                    val current = x[off + k]
                    dot += previous * current
                    bEnergy += current * current
                }
                val score = dot / sqrt(bEnergy)
                if (score > bestScore) {
                    bestScore = score
                    bestD = d
                }
            }
            val off = (analysis + bestD)
            for (k in 0 until FRAME) {
                out[synth + k] += x[off + k] * window[k]
                weight[synth + k] += window[k]
            }
            lastOutEnd = synth + FRAME
            synth += SYNTH_HOP
            analysis += analysisHop
        }

        val outLenFinal = maxOf(FRAME, lastOutEnd)
        val shorts = ShortArray(outLenFinal)
        var lastValue = 0f
        for (s in 0 until outLenFinal) {
            val wsum = weight[s]
            // Near-zero weights in the final window tail would blow up the division, so the
            // previous sample is held instead.
            val v = if (wsum > 0.05f) out[s] / wsum else lastValue
            lastValue = v
            // Values are clamped to the 16-bit range before narrowing.
            shorts[s] = v.coerceIn(-32768f, 32767f).toInt().toShort()
        }
        return shorts
    }

}
