/*
 * Pairs a full word list with lookup maps keyed by word, category and level.
 */
package com.welmerel.app.data.vocabulary.model

data class VocabularyIndex(
    val allWords: List<LocalWord>,
    val wordsMap: Map<String, List<LocalWord>>,
    val categoryIndex: Map<String, List<LocalWord>>,
    val levelIndex: Map<String, List<LocalWord>>
)
