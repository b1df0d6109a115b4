/*
 * Holds one recognizer output: text, confidence, engine name and optional per-word details.
 */
package com.welmerel.shared.speech

data class RecognitionResult(
    val text: String,
    val confidence: Float,
    val words: List<WordInfo>,
    val engine: String,
) {
    constructor(text: String, confidence: Float, engine: String) : this(text, confidence, emptyList(), engine)
}
