/*
 * Serializable record of one answered question: its text, both answers and whether they matched.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UserAnswer(
    val questionId: Int = 0,
    val questionText: String = "",
    val userAnswer: String = "",
    val correctAnswer: String = "",
    val isCorrect: Boolean = false
)
