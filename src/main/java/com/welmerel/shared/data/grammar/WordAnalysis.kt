package com.welmerel.shared.data.grammar

/**
 * subType and explanationAr have no defaults, so every caller must pass them, even as null.
 */
data class WordAnalysis(
    val word: String,
    val partOfSpeech: PartOfSpeech,
    val subType: String?,
    val tense: String? = null,
    val explanationAr: String?,
    /** Why this specific tense was chosen in context. */
    val whyTenseAr: String? = null,
    /** For verbs: true = regular conjugation, false = irregular. */
    val isRegular: Boolean? = null,
    val indicators: List<String> = emptyList(),
) {
    /** SentenceLayer's form: type is the part of speech and focus the Arabic explanation. */
    constructor(word: String, type: PartOfSpeech, subType: String?, tense: String? = null, focus: String?) :
        this(word, type, subType, tense, focus, null)
}
