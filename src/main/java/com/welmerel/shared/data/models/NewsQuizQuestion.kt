/*
 * Serializable quiz question; when options or correctIndex are absent, decoding falls back to an
 * empty list and index 0.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsQuizQuestion(
    val question: String,
    val options: List<String> = emptyList(),
    val correctIndex: Int = 0,
    val type: String,
)
