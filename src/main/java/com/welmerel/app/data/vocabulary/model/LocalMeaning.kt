/*
 * Serializable word meaning holding English and Arabic glosses, a part of speech and example
 * sentences.
 */
package com.welmerel.app.data.vocabulary.model

import app.annotation.b_2
import kotlinx.serialization.Serializable

@Serializable
data class LocalMeaning(
    val id: Int = 0,
    @field:b_2("wordId") val wordId: Int = 0,
    @field:b_2("partOfSpeech") val partOfSpeech: String = "noun",
    @field:b_2("englishMeaning") val englishMeaning: String = "",
    @field:b_2("arabicMeaning") val arabicMeaning: String = "",
    var examples: List<LocalExample> = emptyList(),
)
