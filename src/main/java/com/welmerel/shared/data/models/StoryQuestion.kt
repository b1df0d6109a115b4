/*
 * Serializable question linked to a story through storyId, holding its text, type and correct
 * answer.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * Because options and explanation default to null, decoding accepts input without them.
 */
@Serializable
data class StoryQuestion(
    val id: Long = 0,
    val storyId: String,
    val questionText: String,
    val type: String,
    val options: List<String>? = null,
    val correctAnswer: String,
    val explanation: String? = null
)
