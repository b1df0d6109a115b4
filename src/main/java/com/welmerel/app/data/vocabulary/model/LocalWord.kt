/*
 * Holds one vocabulary entry as a kotlinx-serializable record whose fields map to short serialized
 * keys, with each default used when its key is absent.
 */
package com.welmerel.app.data.vocabulary.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and meanings keep their property names as keys; meanings is a var, so it can be
 * reassigned after decoding.
 */
@Serializable
data class LocalWord(
    val id: Int = 0,
    @SerialName("w")
    val word: String = "",
    @SerialName("l")
    val level: String = "A1",
    @SerialName("c")
    val categories: List<String> = emptyList(),
    @SerialName("p")
    val partOfSpeech: List<String> = emptyList(),
    @SerialName("d")
    val difficulty: Int = 1,
    @SerialName("f")
    val frequencyRank: Int = 1000,
    @SerialName("cm")
    val isCommon: Boolean = false,
    @SerialName("du")
    val isDailyUse: Boolean = false,
    @SerialName("fv")
    val isFavorite: Boolean = false,
    @SerialName("am")
    val isAmerican: Boolean = false,
    @SerialName("br")
    val isBritish: Boolean = false,
    var meanings: List<LocalMeaning> = emptyList()
)
