package com.welmerel.shared.data.grammar

/**
 * Fields are token positions, and startIndex..endIndex is inclusive. copula lets TreeBuilder parse
 * ADJP complements.
 */
data class VerbGroup(
    val startIndex: Int,
    val endIndex: Int,
    val auxIndices: List<Int>,
    val mainIndex: Int,
    val finite: Boolean,
    val passive: Boolean,
    val negated: Boolean,
    val copula: Boolean
)
