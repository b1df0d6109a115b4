/*
 * Holds one vocabulary entry tied to a story, with an optional example translation and audio URL.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * When decoding, id, exampleTranslation and audioUrl may be missing and fall back to their
 * defaults, while every other field is required.
 */
@Serializable
data class StoryVocabulary(
    val id: Long = 0,
    val storyId: String,
    val word: String,
    val definition: String,
    val type: String,
    val example: String,
    val translation: String,
    val exampleTranslation: String? = null,
    val audioUrl: String? = null,
)
