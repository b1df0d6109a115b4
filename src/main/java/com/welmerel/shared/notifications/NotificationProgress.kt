package com.welmerel.shared.notifications

/**
 * What the notification engine reads of a learner's progress. The lists and maps hold strings
 * (lesson ids, milestone keys, marker dates) and minutes by day.
 */
interface NotificationProgress {
    val completedLessons: List<String>
    val notificationState: Map<String, String>
    val monthlyLessonStats: MonthlyLessonStats
    val celebratedMilestones: List<String>
    val dailyGoalMinutes: Int
    val totalXp: Int
    val dailyUsage: Map<String, Int>
    val lastActiveDate: String
    val currentStreak: Int
    val lastStreakDate: String
}
