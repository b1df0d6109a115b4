/*
 * One word's pronunciation result: score, detection flag, feedback text and phoneme errors.
 */
package com.welmerel.app.data.repository

data class AudioWordEvaluation(
        val word: String,
        val score: Int,
        val isDetected: Boolean,
        val feedback: String,
        val phonemeErrors: List<AudioPhonemeError>
)
