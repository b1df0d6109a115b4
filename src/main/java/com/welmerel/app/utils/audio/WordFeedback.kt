package com.welmerel.app.utils.audio

/**
 * Per-word feedback.
 */
data class WordFeedback(
    val word: String,
    val score: Int,
    val error_type: String,
    val correction_tip: String
)
