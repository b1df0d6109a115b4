package com.welmerel.app.data.repository

/**
 * Holds one vocabulary item's word, meaning, type, example and translations; only
 * exampleTranslation may be null.
 */
data class StoryVocabAi(
    val word: String,
    val meaning: String,
    val type: String,
    val example: String,
    val translation: String,
    val exampleTranslation: String?
)
