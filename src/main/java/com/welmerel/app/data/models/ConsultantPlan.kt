/*
 * Holds a learning plan's path, courses, daily goal, focus skills and AI flag.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * By default the plan has a 15-minute goal, empty lists, AI off, and createdAt set to now.
 */
@Serializable
data class ConsultantPlan(
    val mainPathId: String = "",
    val recommendedCourses: List<String> = emptyList(),
    val dailyGoalMinutes: Int = 15,
    val focusSkills: List<String> = emptyList(),
    val aiFeaturesEnabled: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
