/*
 * Serializable pair holding an example sentence and its translation text.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ExampleSentence(
    val sentence: String = "",
    val translation: String = ""
)
