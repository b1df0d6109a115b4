package com.welmerel.app.utils.audio

import kotlin.math.sqrt

object EdgeSilenceTrim {
    private const val TAG = "EdgeSilenceTrim"

    /**
     * Duration of each frame in samples.
     */
    private const val FRAME_SAMPLES = 320

    /** RMS below this fraction of the peak RMS counts as "silence". */
    private const val PEAK_FRACTION = 0.25

    /** Number of frames kept around the speech-active range. */
    private const val PAD_START_FRAMES = 3
    private const val PAD_END_FRAMES = 5

    /** Minimum result length (in samples) to bother applying the trim. */
    private const val MIN_OUTPUT_SAMPLES = FRAME_SAMPLES * 5

    /**
     * Result of an edge-silence trim operation. [pcm] always corresponds to
     * the *trimmed* sample range of the input; [offsetSamples] tells where
     * that range starts in the input.
     */
    data class Trimmed(
        val pcm: ShortArray,
        /** Starting offset of [pcm] within the original input buffer. */
        val offsetSamples: Int,
    )

    /**
     * Detects and removes leading/trailing silence from [pcm] based on
     * a frame-RMS envelope. Returns `null` when no trim is needed (the
     * audio is already tight, too short, or consists entirely of silence).
     */
    fun trim(pcm: ShortArray): Trimmed? {
        /**
         * Inputs under 6400 samples (20 frames) return null without any analysis.
         */
        if (pcm.size < FRAME_SAMPLES * 20) return null // too short to decide

        /**
         * Samples past the last whole frame are never measured, so they can only be kept or cut as
         * part of the tail.
         */
        val frameCount = pcm.size / FRAME_SAMPLES
        if (frameCount < PAD_START_FRAMES + PAD_END_FRAMES) return null

        val rms = DoubleArray(frameCount)
        var peak = 0.0
        for (f in 0 until frameCount) {
            val start = f * FRAME_SAMPLES
            var sumSq = 0.0
            for (k in 0 until FRAME_SAMPLES) {
                val v = pcm[start + k].toDouble()
                sumSq += v * v
            }
            rms[f] = sqrt(sumSq / FRAME_SAMPLES)
            if (rms[f] > peak) peak = rms[f]
        }

        /**
         * The threshold is relative to the loudest frame, so the input's overall gain does not
         * matter. For example, a peak RMS of 8000 gives a threshold of 2000.
         */
        val threshold = peak * PEAK_FRACTION
        var firstLoud = -1
        var lastLoud = -1
        for (f in 0 until frameCount) {
            if (rms[f] >= threshold) {
                if (firstLoud < 0) firstLoud = f
                lastLoud = f
            }
        }
        if (firstLoud < 0) return null

        val startFrame = (firstLoud - PAD_START_FRAMES).coerceAtLeast(0)
        /**
         * The +1 makes endFrame exclusive. For example, lastLoud 40 gives endFrame 46 and
         * endSample 14720 when the input has at least 46 frames.
         */
        val endFrame = (lastLoud + PAD_END_FRAMES + 1).coerceAtMost(frameCount)

        val startSample = startFrame * FRAME_SAMPLES
        val endSample = endFrame * FRAME_SAMPLES
        val outputLen = endSample - startSample
        /**
         * Cutting less than one frame from the end does not count as shrinking, so the leftover
         * partial frame alone never triggers a copy.
         */
        val shrunk = startSample != 0 || endSample < pcm.size - FRAME_SAMPLES
        /**
         * Null is returned when nothing meaningful was removed or when the kept range is under
         * 1600 samples.
         */
        if (!shrunk || outputLen < MIN_OUTPUT_SAMPLES || outputLen >= pcm.size) return null

        val trimmed = pcm.copyOfRange(startSample, endSample)
        /**
         * offsetSamples lets callers map positions in the trimmed audio back to the input.
         */
        return Trimmed(trimmed, startSample)
    }
}
