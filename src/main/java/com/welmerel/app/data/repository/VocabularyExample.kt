package com.welmerel.app.data.repository

/**
 * Pairs an English string with an Arabic string, compared by value.
 */
data class VocabularyExample(
    val english: String,
    val arabic: String
)
