package com.welmerel.shared.notifications

import kotlinx.serialization.Serializable

/**
 * Milestone reached by a completed lesson. [levelId] is the new level, or null when nothing
 * leveled up; [courseKey] names the course and [lessonsTotal] is the lesson count.
 */
@Serializable
data class CelebrationEvent(
    val levelId: String? = null,
    val courseKey: String? = null,
    val lessonsTotal: Int = 0,
)
