/*
 * English sentence with optional Arabic, placed by level, unit, lesson and position.
 */
package com.welmerel.shared.data.dictionary.offline

data class LinkedSentence(
    val english: String,
    val arabic: String?,
    val level: String,
    val unit: String,
    val lessonId: Int,
    val lessonTitle: String?,
    val position: Int
) {
    /**
     * A1–B2 map to labels L1–L4; any other level falls back to SENTENCE_L1.
     */
    val sentenceLabel: String
        get() = when (level) {
            "A1" -> "SENTENCE_L1"
            "A2" -> "SENTENCE_L2"
            "B1" -> "SENTENCE_L3"
            "B2" -> "SENTENCE_L4"
            else -> "SENTENCE_L1"
        }
}
