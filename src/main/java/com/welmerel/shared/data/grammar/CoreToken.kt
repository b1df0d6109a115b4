/*
 * One word with its fine tag; every other field defaults to null, empty or false.
 */
package com.welmerel.shared.data.grammar

data class CoreToken(
    val word: String,
    val fine: String,
    val lemma: String? = null,
    val candidates: Set<String> = emptySet(),
    val explanationAr: String? = null,
    val subType: String? = null,
    val isLexicalVerb: Boolean = false,
    val isAuxiliary: Boolean = false
)
