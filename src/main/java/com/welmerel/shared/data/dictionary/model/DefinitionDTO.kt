/*
 * Holds one definition; absent synonyms, antonyms or example decode as null.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class DefinitionDTO(
    val definition: String,
    val synonyms: List<String>? = null,
    val antonyms: List<String>? = null,
    val example: String? = null
)
