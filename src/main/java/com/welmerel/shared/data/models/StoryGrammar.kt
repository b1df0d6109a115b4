/*
 * Serializable grammar entry linked to a story through storyId, with Arabic and English
 * descriptions.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

/**
 * Because id and structures have defaults, decoding accepts input without them.
 */
@Serializable
data class StoryGrammar(
    val id: Long = 0,
    val storyId: String,
    val title: String,
    val descriptionAr: String,
    val descriptionEn: String,
    val structures: List<GrammarStructure> = emptyList()
)
