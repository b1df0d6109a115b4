/*
 * Serializable saved word and its translation; savedAt defaults to creation time in milliseconds,
 * and details may be null.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SavedWord(
    val word: String = "",
    val translation: String = "",
    val savedAt: Long = System.currentTimeMillis(),
    val details: WordDetails? = null,
)
