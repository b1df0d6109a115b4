package com.welmerel.app.utils.audio

import android.util.Log
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Local speech-quality gate for recorded 16 kHz PCM.
 *
 * Pure deterministic JVM math (no randomness). Besides duration and activity it
 * looks at (a) speech-envelope structure and (b) spectral tonality, so a loud,
 * steady tonal hum that passes a plain RMS check is still rejected.
 */
object SpeechQualityGate {

    /** Gate outcome. The reject [rejectMessage] is Arabic UI copy shown verbatim. */
    data class Verdict(
        val passed: Boolean,
        val rejectMessage: String?,
        /** Stable machine code: too_short | low_activity | tonal_hum | flat_envelope */
        val rejectCode: String?,
        /** Raw measurements. */
        val measurements: Measurements?
    ) {
        /** The machine code a saved capture is labelled with. */
        val reason: String? get() = rejectCode

        companion object {
            val PASSED: Verdict = Verdict(true, null, null, null)
        }
    }

    data class Measurements(
        val durationSec: Double,
        val aboveThresholdRatio: Double,
        val envelopeSpreadDb: Double,
        val envelopeStdDb: Double,
        /** Median over sampled active frames of (energy within ±TONE_WINDOW_HZ of the band peak) / (total 80–4000 Hz energy). */
        val narrowbandDominance: Double
    )

    // --- framing / energy ---
    private const val FRAME_SAMPLES = 320        // 20 ms @ 16 kHz
    /**
     * This guarantees at least 25 full frames for the ratio below.
     */
    private const val MIN_SAMPLES = 8000         // 0.5 s @ 16 kHz
    private const val ENERGY_THRESHOLD_RMS = 180.0   // frame RMS counted as "above threshold"
    private const val ACTIVE_FLOOR_RMS = 1.0     // count a frame active if its RMS > 1.0

    // --- feature thresholds ---
    private const val MIN_ENVELOPE_SPREAD_DB = 8.0   // max − min of active-frame dB RMS
    private const val MIN_ENVELOPE_STD_DB = 2.0      // std dev of active-frame dB RMS
    private const val MAX_NARROWBAND_DOMINANCE = 0.7 // a single narrow tone owning more than 70% of band energy = hum
    private const val MIN_ACTIVITY_RATIO = 0.04      // fraction of frames above energy threshold
    private const val MIN_ACTIVE_FRAMES = 4          // need ≥ this many frames > ACTIVE_FLOOR_RMS to judge envelope

    // --- tonality (narrowband peak) ---
    private const val FFT_SIZE = 2048                 // 8.0 kHz Nyquist → 7.8 Hz bins
    private const val BAND_LOW_HZ = 80.0
    private const val BAND_HIGH_HZ = 4000.0
    private const val TONE_WINDOW_HZ = 15.0           // ± window around spectral peak
    private const val MAX_TONAL_WINDOWS = 48          // sets the sampling stride over eligible frames

    private const val TAG = "SpeechQualityGate"

    /** Called when a recording starts; the gate judges each recording alone and keeps no noise floor. */
    fun resetSnrTracker() {}

    fun analyze(pcm: ShortArray): Verdict {
        // --- Gate 1: minimum duration -------------------------------------------
        if (pcm.size < MIN_SAMPLES) {
            return reject(
                code = "too_short",
                message = "التسجيل قصير جدًا — انطق بعد سماع صوت البدء ثم أعد المحاولة.",
                measurements = Measurements(pcm.size / 16000.0, 0.0, 0.0, 0.0, 0.0)
            )
        }

        // --- Gate 2: activity ---------------------------------------------------
        val frameCount = pcm.size / FRAME_SAMPLES
        val frameRms = DoubleArray(frameCount)
        for (f in 0 until frameCount) {
            val start = f * FRAME_SAMPLES
            var sumSq = 0.0
            for (s in 0 until FRAME_SAMPLES) {
                val v = pcm[start + s].toDouble()
                sumSq += v * v
            }
            frameRms[f] = sqrt(sumSq / FRAME_SAMPLES)
        }
        var activeFrames = 0
        for (f in 0 until frameCount) {
            if (frameRms[f] >= ENERGY_THRESHOLD_RMS) activeFrames++
        }
        // Gate 1 guarantees at least 25 frames, so this never divides by zero. Samples after the
        // last full frame are ignored; for example, 8100 samples give 25 frames and drop 100.
        val activityRatio = activeFrames.toDouble() / frameCount
        if (activityRatio < MIN_ACTIVITY_RATIO) {
            return reject(
                code = "low_activity",
                message = "لم نسمعك بوضوح — اقترب من الميكروفون وانطق بصوت مسموع.",
                measurements = measure(pcm, activityRatio, null, null, null)
            )
        }

        // --- Gate 3: spectral — narrowband peak, sampled across the whole recording ---
        var narrowbandDominance = 0.0
        // Eligible frames: active enough to be speech + fully inside the window region.
        val tonalFrames = ArrayList<Int>(frameCount)
        for (f in 0 until frameCount) {
            // The condition reserves FFT_SIZE samples after each frame's end, so the 2048-sample
            // read from the frame start stays in bounds. At the 8000-sample minimum, only frames
            // 0–17 of 25 qualify.
            if (frameRms[f] > ACTIVE_FLOOR_RMS && (f + 1) * FRAME_SAMPLES <= pcm.size - FFT_SIZE) {
                tonalFrames.add(f * FRAME_SAMPLES)
            }
        }
        if (tonalFrames.isNotEmpty()) {
            // The Hann taper limits spectral leakage, so a steady tone's energy stays close to its
            // peak bin.
            val window = DoubleArray(FFT_SIZE) { n ->
                0.5 - 0.5 * cos(2.0 * PI * n / (FFT_SIZE - 1))          // Hann
            }
            val re = DoubleArray(FFT_SIZE)
            val im = DoubleArray(FFT_SIZE)
            // This is 16000 / 2048 = 7.8125 Hz per bin.
            val binHz = 16000.0 / FFT_SIZE
            // For 80–4000 Hz this gives loBin 10 and hiBin 512. The bin range is chosen once and
            // reused for every sampled window.
            val loBin = max(1, (BAND_LOW_HZ / binHz).toInt())
            val hiBin = min(FFT_SIZE / 2 - 1, (BAND_HIGH_HZ / binHz).toInt())
            val windowHalfBins = max(1, (TONE_WINDOW_HZ / binHz).toInt())
            // Caps the number of FFTs at roughly MAX_TONAL_WINDOWS. For example, 100 eligible
            // frames give a step of 2 and 50 windows, and fewer than 48 frames give a step of 1,
            // so every frame is used.
            val window2Step = max(1, tonalFrames.size / MAX_TONAL_WINDOWS)  // evenly spaced across the recording
            val ratios = ArrayList<Double>(tonalFrames.size / window2Step + 1)
            var w = 0
            while (w < tonalFrames.size) {
                val off = tonalFrames[w]
                for (i in 0 until FFT_SIZE) {
                    re[i] = pcm[off + i].toDouble() * window[i]
                    im[i] = 0.0
                }
                fftInPlace(re, im)
                // band energy + the single highest-power bin inside the band
                val power = DoubleArray(hiBin + 1)
                var bandEnergy = 0.0
                var peakBin = loBin
                for (b in loBin..hiBin) {
                    val p = re[b] * re[b] + im[b] * im[b]
                    power[b] = p
                    bandEnergy += p
                    if (p > power[peakBin]) peakBin = b
                }
                val ratio = if (bandEnergy <= 0.0) {
                    0.0
                } else {
                    var peakWindowEnergy = 0.0
                    // With 7.8125 Hz bins, windowHalfBins is 1, so the window is the peak bin plus
                    // one bin on each side, about 23 Hz. Bins outside the band are skipped, so a
                    // peak at the band edge counts only two bins.
                    for (b in (peakBin - windowHalfBins)..(peakBin + windowHalfBins)) {
                        if (b in loBin..hiBin) peakWindowEnergy += power[b]
                    }
                    peakWindowEnergy / bandEnergy
                }
                if (ratio >= 0.0) ratios.add(ratio)
                w += window2Step
            }
            if (ratios.isNotEmpty()) {
                ratios.sort()
                // For an even count this takes the upper of the two middle ratios. The median
                // keeps a few tonal windows from deciding the verdict alone.
                narrowbandDominance = ratios[ratios.size / 2]
            }
            // If no frame was eligible, dominance stays 0.0, this gate cannot reject, and 0.0
            // rather than -1.0 is reported.
            if (narrowbandDominance > MAX_NARROWBAND_DOMINANCE) {
                return reject(
                    code = "tonal_hum",
                    message = "لم نسمع كلامًا واضحًا — التُقطت نغمة ضجيج ثابتة (هام) بدل الكلام. ابتعد عن مصدر الهام وأعد المحاولة.",
                    measurements = measure(pcm, activityRatio, null, null, narrowbandDominance)
                )
            }
        }

        // --- Gate 4: envelope (dB RMS of active frames) ---------------------------
        val logRms = DoubleArray(frameCount)
        var active = 0
        for (f in 0 until frameCount) {
            val rms = frameRms[f]
            if (rms > ACTIVE_FLOOR_RMS) {
                // Entries are packed at the front, so only the first `active` slots are valid.
                // Because rms > 1, every stored dB value is positive.
                logRms[active++] = 20.0 * log10(rms)
            }
        }
        if (active < MIN_ACTIVE_FRAMES) {
            // Not enough voiced structure to judge the envelope.
            return reject(
                code = "low_activity",
                message = "لم نسمعك بوضوح — اقترب من الميكروفون وانطق بصوت مسموع.",
                measurements = measure(pcm, activityRatio, null, null, narrowbandDominance)
            )
        }
        // -Double.MAX_VALUE is the most negative finite double. Double.MIN_VALUE is the smallest
        // positive one and would not work as the starting maximum.
        var maxDb = -Double.MAX_VALUE
        var minDb = Double.MAX_VALUE
        var sumDb = 0.0
        for (i in 0 until active) {
            val v = logRms[i]
            if (v > maxDb) maxDb = v
            if (v < minDb) minDb = v
            sumDb += v
        }
        val meanDb = sumDb / active
        var varSum = 0.0
        for (i in 0 until active) {
            val d = logRms[i] - meanDb
            varSum += d * d
        }
        // This is the population std dev, dividing by the count of active frames rather than count
        // − 1.
        val stdDb = sqrt(varSum / active)
        val spreadDb = maxDb - minDb
        // Reject only when both shape measures say the envelope is flat.
        if (spreadDb < MIN_ENVELOPE_SPREAD_DB && stdDb < MIN_ENVELOPE_STD_DB) {
            return reject(
                code = "flat_envelope",
                message = "لم نسمع كلامًا واضحًا — الصوت الملتقط مستوٍ بلا ملامح كلام. اقترب من الميكروفون وانطق بصوتك الطبيعي.",
                measurements = measure(pcm, activityRatio, spreadDb, stdDb, narrowbandDominance)
            )
        }
        val measurements = measure(pcm, activityRatio, spreadDb, stdDb, narrowbandDominance)
        Log.d(TAG, "PASS dur=%.2fs above=%.2f spread=%.1fdB std=%.1fdB dom=%.3f".format(
            measurements.durationSec, measurements.aboveThresholdRatio,
            measurements.envelopeSpreadDb, measurements.envelopeStdDb, measurements.narrowbandDominance
        ))
        return Verdict(true, null, null, measurements)
    }

    /**
     * A null argument becomes -1.0, marking a measurement that was not computed before the
     * verdict.
     */
    private fun measure(
        pcm: ShortArray,
        above: Double,
        spread: Double?,
        std: Double?,
        dom: Double?
    ) = Measurements(pcm.size / 16000.0, above, spread ?: -1.0, std ?: -1.0, dom ?: -1.0)

    private fun reject(code: String, message: String, measurements: Measurements): Verdict {
        Log.d(TAG, "REJECT($code) dur=%.2fs above=%.2f spread=%.1fdB std=%.1fdB dom=%.3f".format(
            measurements.durationSec, measurements.aboveThresholdRatio,
            measurements.envelopeSpreadDb, measurements.envelopeStdDb, measurements.narrowbandDominance
        ))
        return Verdict(false, message, code, measurements)
    }

    /** In-place iterative radix-2 Cooley–Tukey FFT (size = re.size). Forward transform. */
    private fun fftInPlace(re: DoubleArray, im: DoubleArray) {
        // n must be a power of two for this radix-2 scheme. The callers always pass FFT_SIZE =
        // 2048.
        val n = re.size
        // bit-reversal permutation
        var j = 0
        // j tracks the bit-reversed value of i. Swapping only when i < j exchanges each pair once.
        for (i in 1 until n) {
            var bit = n shr 1
            while (j and bit != 0) {
                j = j xor bit
                bit = bit shr 1
            }
            j = j or bit
            if (i < j) {
                var t = re[i]; re[i] = re[j]; re[j] = t
                t = im[i]; im[i] = im[j]; im[j] = t
            }
        }
        var len = 2
        while (len <= n) {
            val ang = -2.0 * PI / len
            val wCos = cos(ang)
            val wSin = sin(ang)
            var i = 0
            while (i < n) {
                val half = len / 2
                var curCos = 1.0
                var curSin = 0.0
                for (k in 0 until half) {
                    val uRe = re[i + k]; val uIm = im[i + k]
                    val vRe = re[i + k + half] * curCos - im[i + k + half] * curSin
                    val vIm = re[i + k + half] * curSin + im[i + k + half] * curCos
                    re[i + k] = uRe + vRe; im[i + k] = uIm + vIm
                    re[i + k + half] = uRe - vRe; im[i + k + half] = uIm - vIm
                    // The twiddle factor is advanced by complex multiplication instead of calling
                    // cos and sin for each k.
                    val nextCos = curCos * wCos - curSin * wSin
                    curSin = curCos * wSin + curSin * wCos
                    curCos = nextCos
                }
                i += len
            }
            len = len shl 1
        }
    }
}
