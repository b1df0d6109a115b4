package com.welmerel.shared.notifications

import kotlinx.serialization.Serializable

/**
 * Completed-lesson counts for one month. [monthKey] identifies the month; [total] counts
 * every lesson completed that month, and [perCourse] breaks that out by course key.
 */
@Serializable
data class MonthlyLessonStats(
    val monthKey: String = "",
    val total: Int = 0,
    val perCourse: Map<String, Int> = emptyMap(),
)
