/*
 * One vocabulary word with its translation and example sentence, mapped for both
 * kotlinx.serialization and Gson.
 */
package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson matches JSON keys to property names, so only the snake_case keys need SerializedName.
 */
@Serializable
data class AwarenessVocab(
    @SerialName("word")
    val word: String,
    @SerialName("translation")
    val translation: String,
    @SerialName("example_sentence") @SerializedName("example_sentence")
    val exampleSentence: String,
    @SerialName("example_translation") @SerializedName("example_translation")
    val exampleTranslation: String
)
