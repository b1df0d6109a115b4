/*
 * Describes a typed phrase span whose nested sub-phrases form a tree.
 */
package com.welmerel.shared.data.grammar

data class PhraseAnalysis(
    val type: String,
    val startIndex: Int,
    val endIndex: Int,
    val subPhrases: List<PhraseAnalysis>
)
