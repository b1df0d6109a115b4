/*
 * Holds a shadowing audio result: the transcription, a fluency score and per-word evaluations.
 */
package com.welmerel.app.data.repository

data class ShadowingAudioEvaluation(
    val transcription: String,
    val fluencyScore: Int,
    val words: List<AudioWordEvaluation>,
)
