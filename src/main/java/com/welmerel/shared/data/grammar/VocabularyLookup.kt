package com.welmerel.shared.data.grammar

/**
 * A dictionary the grammar engine asks for a word's part of speech; null when the word is unknown.
 * (VocabularyLookup.java is the compiled form of this interface, with the continuation spelled out.)
 */
interface VocabularyLookup {
    suspend fun lookupWord(word: String, flag: Boolean): DictWordPos?
}
