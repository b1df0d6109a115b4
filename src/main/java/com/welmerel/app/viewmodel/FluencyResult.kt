package com.welmerel.app.viewmodel

data class FluencyResult(
    val overall_score: Int,
    val fluency_score: Int,
    val pronunciation_score: Int,
    val words: List<ShadowingWord>,
    val transcription: String?,
    // Words per minute
    val wpm: Int,
    // Longest pause duration in ms
    val longestPauseMs: Int,
    // Recording duration in seconds
    val durationSec: Double,
    val is_correct: Boolean
) {
    /**
     * Transcription-only result: all scores and metrics are zero, words are empty, and is_correct
     * is false.
     */
    constructor(transcription: String?) : this(0, 0, 0, emptyList(), transcription, 0, 0, 0.0, false)

    // The names the result card reads.
    val fluencyScore: Int get() = fluency_score
    val pronunciationAccuracy: Int get() = pronunciation_score
    val wordsPerMinute: Int get() = wpm
}
