package com.welmerel.shared.notifications

import kotlinx.serialization.Serializable

/**
 * Result of a completed lesson. [levelCompleted] is the completed level, or null when no
 * level was completed. [lessonsTotal] is the count of the level's lessons, all completed.
 */
@Serializable
data class LessonCompletionEvent(
    val levelCompleted: String? = null,
    val lessonsTotal: Int = 0,
)
