/*
 * Serializable record of a grammar point with its example, focus and two explanation strings;
 * every field must be present to decode.
 */
package com.welmerel.shared.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GrammarStructure(
    val point: String,
    val example: String,
    val focus: String,
    val explanationAr: String,
    val explanationEn: String,
)
