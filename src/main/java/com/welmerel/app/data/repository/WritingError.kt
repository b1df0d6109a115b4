package com.welmerel.app.data.repository

/**
 * Holds one error with its correction, reason, Arabic meaning and type.
 */
data class WritingError(
    val error: String,
    val correction: String,
    val reason: String,
    val arabicMeaning: String,
    val type: String
)
