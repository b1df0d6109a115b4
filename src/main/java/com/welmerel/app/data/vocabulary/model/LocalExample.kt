/*
 * Serializable English–Arabic example sentence, linked to its parent meaning by meaningId.
 */
package com.welmerel.app.data.vocabulary.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalExample(
    val id: Int = 0,
    val meaningId: Int = 0,
    val english: String = "",
    val arabic: String = "",
)
