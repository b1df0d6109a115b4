/*
 * Serializable lookup result for a word; every other field has a default, so JSON that omits it
 * still decodes, with missing synonyms becoming null.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class FreeDictionaryResponse(
    val word: String,
    val phonetic: String? = null,
    val phonetics: List<PhoneticDTO> = emptyList(),
    val meanings: List<MeaningDTO> = emptyList(),
    val synonyms: List<String>? = null
)
