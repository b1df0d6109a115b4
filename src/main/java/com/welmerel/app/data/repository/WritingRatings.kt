package com.welmerel.app.data.repository

/**
 * Holds five integer ratings; no range is checked on any of them.
 */
data class WritingRatings(
    val grammar: Int,
    val vocabulary: Int,
    val tone: Int,
    val clarity: Int,
    val naturalness: Int
)
