/*
 * Serializable pair of one English example sentence and its Arabic counterpart.
 */
package com.welmerel.shared.data.dictionary.model

import kotlinx.serialization.Serializable

@Serializable
data class Example(
    val english: String,
    val arabic: String
)
