/*
 * Drives SmartNotificationEngine and GuestConversionEngine through selectCandidate, using a stub
 * NotificationProgress and fixed clock times. The progress helper fills every field with constants
 * and lets each test override the state, the monthly stats and the last active date. The guest
 * cases add further overrides by delegation. Each result is either null, meaning nothing is shown,
 * or a candidate whose rule, title, milestone and target screen are checked.
 */
package com.welmerel.shared.notifications

import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SmartNotificationEngineTest {
    private fun progress(state: Map<String, String> = emptyMap(), stats: MonthlyLessonStats = MonthlyLessonStats(), lastActive: String) =
        object : NotificationProgress {
            override val completedLessons = listOf("A1_1")
            override val notificationState = state
            override val monthlyLessonStats = stats
            override val celebratedMilestones = emptyList<String>()
            override val dailyGoalMinutes = 15
            override val totalXp = 10
            override val dailyUsage = emptyMap<String, Int>()
            override val lastActiveDate = lastActive
            override val currentStreak = 3
            override val lastStreakDate = lastActive
        }

    /**
     * Fixes the other signals to a free user who has tried none of the features, so only progress
     * and time decide the result.
     */
    private fun inputs(p: NotificationProgress, now: LocalDateTime) =
        SmartNotificationEngine.Inputs(p, isPro = false, now = now, conversationLessonsCompleted = 0, shadowingTried = false, aiChatTried = false)

    @Test
    fun quietHoursAndOnePerDayGiveNothing() {
        // At 23:00 nothing is chosen even though the user was active that day, and at 10:00 a
        // LAST_ENGINE_DATE equal to today also blocks any candidate.
        val night = LocalDateTime(2026, 3, 1, 23, 0)
        assertNull(SmartNotificationEngine.selectCandidate(inputs(progress(lastActive = "2026-03-01"), night)))
        val morning = LocalDateTime(2026, 3, 1, 10, 0)
        val shown = progress(state = mapOf("LAST_ENGINE_DATE" to "2026-03-01"), lastActive = "2026-03-01")
        assertNull(SmartNotificationEngine.selectCandidate(inputs(shown, morning)))
    }

    @Test
    fun firstOfTheMonthRecapsLastMonthsLessons() {
        // The stats are keyed to the previous month and read on the first day of the next one, so
        // the title must contain the total of 12, which is 5 plus 7.
        val stats = MonthlyLessonStats(monthKey = "2026-02", total = 12, perCourse = mapOf("READING" to 5, "GRAMMAR" to 7))
        val candidate = SmartNotificationEngine.selectCandidate(inputs(progress(stats = stats, lastActive = "2026-03-01"), LocalDateTime(2026, 3, 1, 10, 0)))!!
        assertEquals("R_MONTHLY_RECAP", candidate.ruleId)
        assertTrue(candidate.title, candidate.title.contains("12"))
        assertEquals(SmartNotificationEngine.SCREEN_STATS, candidate.targetScreen)
    }

    @Test
    fun guestGetsTheLowestUndeliveredLessonMilestoneUntilTheWeeklyCap() {
        val now = LocalDateTime(2026, 3, 4, 10, 0)
        // Delegation reuses the base stub and replaces only the completed list: four A1 ids plus
        // one other.
        val guest = object : NotificationProgress by progress(lastActive = "2026-03-04") {
            override val completedLessons = listOf("A1_1", "A1_2", "A1_3", "A1_4", "intro")
        }
        val candidate = GuestConversionEngine.selectCandidate(GuestConversionEngine.Inputs(guest, now, 0, 0, "2026-W10"))!!
        // With no milestone recorded in state, the lowest one not yet delivered is the
        // three-lesson milestone.
        assertEquals("GUEST_LESSONS:3", candidate.milestone)
        assertEquals(GuestConversionEngine.SCREEN_LOGIN, candidate.targetScreen)
        val capped = object : NotificationProgress by guest {
            // The stored value pairs the current week key with a count of 2, which the engine
            // treats as the weekly cap reached, so it returns null.
            override val notificationState = mapOf("GUEST_REG_WEEK" to "2026-W10|2")
        }
        assertNull(GuestConversionEngine.selectCandidate(GuestConversionEngine.Inputs(capped, now, 0, 0, "2026-W10")))
    }
}
