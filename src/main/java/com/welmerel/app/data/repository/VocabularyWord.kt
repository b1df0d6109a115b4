package com.welmerel.app.data.repository

data class VocabularyWord(
    val id: Int,
    val word: String,
    val level: String,
    val category: String,
    val part_of_speech: String,
    val arabic_meanings: List<String>,
    val examples: List<VocabularyExample>,
    val synonyms: List<String>,
    val pronunciation: String,
    val common: Boolean,
    val daily_use: Boolean,
    val formal: Boolean
) {
    /**
     * Returns a new word with only the examples replaced; the receiver stays unchanged.
     */
    fun withExamples(examples: ArrayList<VocabularyExample>): VocabularyWord {
        return VocabularyWord(
            this.id,
            this.word,
            this.level,
            this.category,
            this.part_of_speech,
            this.arabic_meanings,
            examples,
            this.synonyms,
            this.pronunciation,
            this.common,
            this.daily_use,
            this.formal
        )
    }
}
