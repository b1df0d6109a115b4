/*
 * Serializable word explanation with meaning, usage and example sentences, all defaulting to
 * empty.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WordDetails(
    val meaning: String = "",
    val usage: String = "",
    val examples: List<ExampleSentence> = emptyList()
)
