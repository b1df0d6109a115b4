/*
 * Serializable record of an assessment's outcome, where every field has a default.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * An absent date takes the current epoch milliseconds at construction or decoding.
 */
@Serializable
data class AssessmentResults(
    val level: String = "",
    val strengths: List<String> = emptyList(),
    val weaknesses: List<String> = emptyList(),
    val recurringErrors: List<String> = emptyList(),
    val date: Long = System.currentTimeMillis(),
    val score: Int = 0,
    val recommendedTopics: List<String> = emptyList()
)
