/*
 * Pairs a sound with its problem text, and the JSON keys match the property names exactly.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PhonemeError(
    val sound: String,
    val problem: String
)
