/*
 * Serializable phonetic entry whose text and audio both default to null.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneticDTO(
    val text: String? = null,
    val audio: String? = null
)
