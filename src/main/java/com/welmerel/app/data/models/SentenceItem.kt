/*
 * Describes one sentence entry decoded from JSON: English and Arabic text, plus optional new
 * words, a structure breakdown, a grammar note, a reply pair and translations.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only id, english and arabic must be present; other missing keys fall back to
 * empty defaults, and missing reply keys become null.
 */
@Serializable
data class SentenceItem(
    @SerialName("id") val id: Int,
    @SerialName("english") val english: String,
    @SerialName("arabic") val arabic: String,
    @SerialName("new_words") val newWords: List<NewWord> = emptyList(),
    @SerialName("structure") val structure: String = "",
    @SerialName("structure_parts") val structureParts: Map<String, String> = emptyMap(),
    @SerialName("grammar_note") val grammarNote: String = "",
    @SerialName("reply_english") val replyEnglish: String? = null,
    @SerialName("reply_arabic") val replyArabic: String? = null,
    @SerialName("translations") val translations: Map<String, String> = emptyMap()
)
