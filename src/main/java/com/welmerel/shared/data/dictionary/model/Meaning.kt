/*
 * Serializable sense of a word: part of speech and Arabic meaning are required, while examples,
 * definition and level may be omitted from JSON.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class Meaning(
    val partOfSpeech: String,
    val arabicMeaning: String,
    val examples: List<Example> = emptyList(),
    val englishDefinition: String? = null,
    val level: String? = null
)
