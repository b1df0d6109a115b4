package com.welmerel.shared.video

import com.welmerel.shared.tts.TtsHelper

/**
 * Estimates per-segment audio duration from its word count without hitting the TTS engine.
 */
object SegmentDurationEstimator {

    /** English speech rate in words-per-minute. */
    private const val EN_WPM = 150f

    /** Arabic speech rate in words-per-minute. */
    private const val AR_WPM = 130f

    /** Floor — even one-word segments need at least this much screen time. */
    private const val MIN_MS = 600L

    /** Trailing pad added after each segment. */
    private const val INTER_SEGMENT_MS = 250L

    /** Default duration when a segment is only an audio reference. */
    const val AUDIO_FALLBACK_MS = 3_000L

    fun estimateSegmentDurationMs(segment: TtsHelper.TtsSegment, speed: Float): Long {
        // Audio-backed segments skip word counting and get the fixed fallback, with no trailing
        // pad added.
        if (segment.audioId != null) return AUDIO_FALLBACK_MS

        val text = segment.text.trim()
        // Splitting blank text yields one empty string, so the filter is what makes
        // whitespace-only text count as zero words.
        val wordCount = text.split(Regex("\\s+")).filter { it.isNotEmpty() }.size
        // Returns the bare floor here, without INTER_SEGMENT_MS.
        if (wordCount == 0) return MIN_MS

        val wpm = when (segment.locale.language) {
            "ar" -> AR_WPM
            else -> EN_WPM
        }
        // Speed >1.0 = faster playback = shorter duration.
        val effectiveSpeed = speed.coerceIn(0.5f, 2.0f)
        // Ten English words at speed 1.0 give 10 / 150 * 60000 = 4000 ms, then 4250 ms with the
        // pad.
        val raw = (wordCount / wpm) * 60_000f / effectiveSpeed
        return maxOf(raw.toLong(), MIN_MS) + INTER_SEGMENT_MS
    }

    /**
     * Always estimates at normal speed.
     */
    fun estimateTotalDurationMs(segments: List<TtsHelper.TtsSegment>): Long =
        segments.sumOf { estimateSegmentDurationMs(it, speed = 1.0f) }
}
