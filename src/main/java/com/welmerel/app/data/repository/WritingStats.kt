package com.welmerel.app.data.repository

/**
 * Holds the error count, most frequent error, complex-word count and readability.
 */
data class WritingStats(
    val errorCount: Int,
    val frequentError: String,
    val complexWordsCount: Int,
    val readability: String
)
