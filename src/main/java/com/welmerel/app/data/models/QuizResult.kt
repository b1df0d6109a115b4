/*
 * Serializable quiz outcome in which every field has a default, so input with any key missing
 * still decodes.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class QuizResult(
    val score: Int = 0,
    val totalQuestions: Int = 0,
    val percentage: Int = 0,
    val passed: Boolean = false,
    val answers: List<UserAnswer> = emptyList()
)
