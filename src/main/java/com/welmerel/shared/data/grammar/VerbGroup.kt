package com.welmerel.shared.data.grammar

/**
 * Fields are token positions, and startIndex..endIndex is inclusive. copula lets TreeBuilder parse
 * ADJP complements.
 */
data class VerbGroup(
    val startIndex: Int,
    val endIndex: Int,
    val auxiliaryIndices: List<Int>,
    val mainIndex: Int,
    val isFinite: Boolean,
    val isPassive: Boolean,
    val isNegated: Boolean,
    val isCopula: Boolean
) {
    val auxIndices get() = auxiliaryIndices
    val copula get() = isCopula
    val passive get() = isPassive
    val start get() = startIndex
    val end get() = endIndex
    val main get() = mainIndex
    /** A finite group heads a clause, so DependencyGraph draws its subject and objects from it. */
    val active get() = isFinite
}
