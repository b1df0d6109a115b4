/*
 * Holds the result of transcribing an audio clip, with clarity score and detected language.
 */
package com.welmerel.app.data.repository

data class BlindTranscriptionResult(
    val rawText: String,
    val phoneticIpa: String,
    val wordCount: Int,
    val acousticClarity: Int,
    val detectedLanguage: String
)
