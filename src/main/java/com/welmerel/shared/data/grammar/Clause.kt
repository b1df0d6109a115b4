/*
 * Holds a clause's span, subject span and verb group; start and end alias startIndex and endIndex.
 */
package com.welmerel.shared.data.grammar

data class Clause(
    val role: ClauseRole,
    val startIndex: Int,
    val endIndex: Int,
    val verbGroup: VerbGroup,
    val subjectStart: Int,
    val subjectEnd: Int,
    private val parentStart: Int,
    val introducedBy: Int
) {
    val start get() = startIndex
    val end get() = endIndex
}
