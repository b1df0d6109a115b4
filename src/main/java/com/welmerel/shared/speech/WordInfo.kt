/*
 * Holds one recognized word with its start and end times and its confidence.
 */
package com.welmerel.shared.speech

data class WordInfo(
    val word: String,
    val start: Float,
    val end: Float,
    val confidence: Float,
)
