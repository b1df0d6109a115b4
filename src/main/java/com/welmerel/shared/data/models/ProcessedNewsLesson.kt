/*
 * A serializable record for one news-based lesson, holding source details, simplified and
 * translated text, a summary, and lists of vocabulary and quiz items.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, input may omit the defaulted fields: imageUrl then decodes to null,
 * the lists to empty, shadowingText to an empty string, and the two numbers to zero.
 */
@Serializable
data class ProcessedNewsLesson(
    val id: String,
    val sourceName: String,
    val imageUrl: String? = null,
    val publishedAt: String,
    val category: String,
    val level: String,
    val difficultyMode: String,
    val originalTitle: String,
    val simplifiedTitle: String,
    val simplifiedContent: String,
    val translation: String,
    val summary: String,
    val vocabulary: List<NewsVocabulary> = emptyList(),
    val quiz: List<NewsQuizQuestion> = emptyList(),
    val shadowingText: String = "",
    val readingTimeMinutes: Int = 0,
    val timestamp: Long = 0L
)
