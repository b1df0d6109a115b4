/*
 * Serializable question whose options, correct value and explanation can each be left out when
 * decoding.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Question(
    val id: Int,
    val text: String,
    val options: List<String> = emptyList(),
    val correct: Int? = null,
    val explanation: String? = null
)
