/*
 * Serializable vocabulary entry; exampleTranslation is the only field that may be absent, and it
 * then decodes to an empty string.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

@Serializable
data class NewsVocabulary(
    val word: String,
    val meaning: String,
    val type: String,
    val example: String,
    val exampleTranslation: String = "",
)
