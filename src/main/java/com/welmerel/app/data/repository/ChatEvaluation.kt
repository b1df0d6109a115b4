/*
 * Scores a learner's chat turn on accuracy, vocabulary and grammar, with optional per-word
 * pronunciation, corrections and alternatives. Every field has a default, so missing keys still
 * decode.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.models.ShadowingWord
import kotlinx.serialization.Serializable

@Serializable
data class ChatEvaluation(
    val accuracy: Int = 0,
    val vocabulary: Int = 0,
    val grammar: Int = 0,
    val pronunciationScore: Int? = null,
    val wordsPronunciation: List<ShadowingWord>? = null,
    val corrections: String = "",
    val alternatives: List<String> = emptyList()
)
