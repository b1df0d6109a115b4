/*
 * Immutable serializable record of one story's text, translations, reading metadata and per-user
 * reading state.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * When decoding, properties with defaults such as isFavorite or progress may be absent, but id,
 * title, content, level, category, durationMinutes, wordCount, difficulty and source are required.
 */
@Serializable
data class Story(
    val id: String,
    val title: String,
    val content: String,
    val arabicTranslation: String? = null,
    val level: String,
    val category: String,
    val imageUrl: String? = null,
    val durationMinutes: Int,
    val wordCount: Int,
    val difficulty: String,
    val source: String,
    val sourceUrl: String? = null,
    val summary: String? = null,
    val arabicSummary: String? = null,
    val isFavorite: Boolean = false,
    val isSaved: Boolean = false,
    val isCompleted: Boolean = false,
    val progress: Float = 0f,
    val lastReadTimestamp: Long = 0,
    val seriesId: String? = null,
    val chapterNumber: Int? = null
)
