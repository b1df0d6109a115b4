/*
 * Serializable meaning: part of speech is required, definitions default to empty, and synonyms and
 * antonyms may be null.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class MeaningDTO(
    val partOfSpeech: String,
    val definitions: List<DefinitionDTO> = emptyList(),
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null
)
