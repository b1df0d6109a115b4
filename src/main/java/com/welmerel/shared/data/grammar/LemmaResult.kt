/*
 * Immutable record of four strings; data-class equality and hashing compare all four.
 */
package com.welmerel.shared.data.grammar

data class LemmaResult(
    val original: String,
    val lemma: String,
    val transformation: String,
    val ruleAr: String,
)
