/*
 * Carries one spoken word's score, detection flag, phoneme errors and optional feedback.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * Only word and score must be supplied.
 */
@Serializable
data class ShadowingWord(
    val word: String,
    val score: Int,
    val is_detected: Boolean = true,
    val phoneme_errors: List<PhonemeError> = emptyList(),
    val feedback: String? = null
)
