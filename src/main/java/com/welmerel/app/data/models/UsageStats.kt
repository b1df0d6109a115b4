/*
 * Immutable usage record: minutes per string key, streak counters and string date markers, with
 * every field defaulting to empty or zero.
 */
package com.welmerel.app.data.models

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx.serialization decode data that lacks any of these fields.
 */
@Serializable
data class UsageStats(
    val dailyMinutes: Map<String, Int> = HashMap(),
    val lastActiveDate: String = "",
    val currentStreak: Int = 0,
    val longestStreak: Int = 0,
    val lastStreakUpdateDate: String = "",
    val lastGoalReachedDate: String = "",
    val lastHalfGoalReachedDate: String = "",
    val xpMinutesDate: String = "",
    val xpMinutesCredited: Int = 0
)
