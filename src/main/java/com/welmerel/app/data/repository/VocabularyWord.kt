package com.welmerel.app.data.repository

/**
 * Holds one vocabulary entry with its meanings, examples, synonyms, pronunciation and three usage
 * flags. As a data class it gets value equality and copy.
 */
data class VocabularyWord(
    val id: Int,
    val word: String,
    val level: String,
    val category: String,
    val partOfSpeech: String,
    val arabicMeanings: List<String>,
    val examples: List<VocabularyExample>,
    val synonyms: List<String>,
    val pronunciation: String,
    val common: Boolean,
    val daily_use: Boolean,
    val formal: Boolean
) {
    /**
     * Builds a new instance with every field kept except examples, so the receiver keeps its old
     * list. An empty list gives a word with no examples.
     */
    fun withExamples(examples: List<VocabularyExample>): VocabularyWord {
        return VocabularyWord(
            this.id,
            this.word,
            this.level,
            this.category,
            this.partOfSpeech,
            this.arabicMeanings,
            examples,
            this.synonyms,
            this.pronunciation,
            this.common,
            this.daily_use,
            this.formal
        )
    }
}
