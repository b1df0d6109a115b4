/*
 * Holds one shadowing attempt's three required scores; when absent, words, transcription and
 * is_correct default to empty, null and false.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ShadowingResult(
    val overall_score: Int,
    val fluency_score: Int,
    val pronunciation_score: Int,
    val words: List<ShadowingWord> = emptyList(),
    val transcription: String? = null,
    val is_correct: Boolean = false
)
