/*
 * Keeps each user's progress as one JSON entry per uid and applies read-modify-write updates for
 * quiz XP, lessons, unlocked levels, streaks, study minutes, word and sentence histories, and
 * notification markers. Every read goes through getUserProgress, which parses the stored JSON,
 * sanitizes it and zeroes expired weekly or monthly XP. Each mutator takes the first emission,
 * copies the model with its changes and writes the whole object back through saveProgress. Guest
 * progress sits under a fixed key until migrateGuestProgressTo copies it to a real uid and clears
 * the guest entry. Day keys are yyyy-MM-dd strings in the device's default time zone, and streak
 * logic compares these strings.
 */
package com.welmerel.app.data.datastore

import com.google.gson.Gson
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.UserProgressSanitizer
import com.welmerel.app.data.models.XpPeriods
import com.welmerel.shared.notifications.LessonCompletionEvent
import com.welmerel.shared.notifications.MonthlyLessonStats
import com.welmerel.shared.notifications.SmartCourseCatalog
import com.welmerel.shared.storage.ProgressStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Per-user progress. Each user has a separate entry keyed by uid.
 * Guest progress is stored under "guest" and can be moved to a user after registration.
 */
class ProgressDataStore(
    @Suppress("UNUSED_PARAMETER") context: android.content.Context,
) {
    private val gson = Gson()
    /**
     * Produces the day keys used for streaks, dailyMinutes and the goal and XP-minute dates, and
     * parses lastActiveDate back in resetExpiredPeriods.
     */
    private val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
    /**
     * Gives the yyyy-MM key that decides whether monthlyLessonStats still belongs to the current
     * month.
     */
    private val monthFormat = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.getDefault())

    /**
     * The period reset is applied to the emitted copy only, and it is stored once a mutator saves
     * that copy back.
     */
    fun getUserProgress(uid: String): Flow<UserProgress> =
        ProgressStore.storedFlow(uid).map { json ->
            resetExpiredPeriods(this, parseUserProgress(uid, json))
        }

    suspend fun saveProgress(uid: String, progress: UserProgress) {
        // Serializes the whole model and replaces the uid's entry, so any field left out of a copy
        // is lost.
        ProgressStore.write(uid, gson.toJson(progress))
    }

    suspend fun deleteProgress(uid: String) {
        ProgressStore.clear(uid)
    }

    suspend fun addQuizXp(uid: String, score: Int, total: Int): Int {
        val current = getUserProgress(uid).first()
        // A total of zero or less gives 0 XP, which also avoids a division by zero.
        val pct = if (total > 0) score.toFloat() / total.toFloat() else 0f
        // The XP is the score fraction times 15, truncated: 7 of 10 gives 0.7 × 15 = 10.5, which
        // becomes 10.
        val xpGain = (pct * QUIZ_MAX_XP).toInt()
        // Nothing is written unless XP was earned, and the computed gain is returned either way.
        if (xpGain > 0) {
            saveProgress(
                uid,
                current.copy(
                    totalXp = current.totalXp + xpGain,
                    weeklyXp = current.weeklyXp + xpGain,
                ),
            )
        }
        return xpGain
    }

    private fun parseUserProgress(uid: String, json: String?): UserProgress {
        // A missing entry yields fresh progress carrying uid. Parse errors below do the same.
        if (json == null) return UserProgress(uid = uid)
        return try {
            // Gson returns null for a JSON null literal, which falls back to fresh progress, and a
            // parsed object is passed through the sanitizer before use.
            val parsed = gson.fromJson(json, UserProgress::class.java) ?: UserProgress(uid = uid)
            UserProgressSanitizer.sanitize(parsed)
        } catch (_: Exception) {
            // Any parse failure yields fresh progress, and the next save then replaces the
            // unreadable entry.
            UserProgress(uid = uid)
        }
    }

    /** Move progress from guest to the registered user (call after registration). */
    suspend fun migrateGuestProgressTo(uid: String): Boolean {
        // Rejecting the guest key stops the guest entry from being copied onto itself and then
        // deleted.
        if (uid.isBlank() || uid == GUEST_KEY) return false
        val guest = ProgressStore.storedFlow(GUEST_KEY).first() ?: return false
        if (guest.isBlank()) return false
        // The guest data takes the same parse and sanitize path but skips the period reset, which
        // happens on the next read under the new uid.
        val migrated = parseUserProgress(GUEST_KEY, guest).copy(uid = uid)
        // Any progress already stored for uid is overwritten, not merged. Saving before the delete
        // means a failing save leaves the guest entry in place.
        saveProgress(uid, migrated)
        deleteProgress(GUEST_KEY)
        return true
    }

    suspend fun markLessonCompleted(
        uid: String,
        ruleId: String,
        courseId: String,
        requiredRules: ArrayList<String>,
    ): LessonCompletionEvent {
        val progress = getUserProgress(uid).first()
        val pending = progress.completedLessons.toMutableSet()
        // added is false for an already completed lesson, and the rest of the method still runs.
        val added = pending.add(ruleId)

        val unlocked = progress.unlockedLevels.toMutableSet()
        // Each list is an ordered progression, where finishing one level unlocks the next entry of
        // the same list.
        val groups = listOf(
            listOf("A1", "A2", "B1", "B2", "C1", "C2"),
            listOf("READING_L1", "READING_L2", "READING_L3", "READING_L4"),
            listOf("WRITING_L1", "WRITING_L2", "WRITING_L3", "WRITING_L4"),
            listOf("LISTENING_L1", "LISTENING_L2", "LISTENING_L3", "LISTENING_L4"),
            listOf("GRAMMAR_L1", "GRAMMAR_L2", "GRAMMAR_L3", "GRAMMAR_L4"),
            listOf("CONV_L1", "CONV_L2", "CONV_L3", "CONV_L4"),
            listOf("AWARENESS_W1", "AWARENESS_W2", "AWARENESS_W3", "AWARENESS_W4", "AWARENESS_W5", "AWARENESS_W6", "AWARENESS_W7", "AWARENESS_W8", "AWARENESS_W9"),
            listOf("SENTENCE_L1", "SENTENCE_L2", "SENTENCE_L3", "SENTENCE_L4")
        )
        // Two-character ids starting with W or L get a prefix, so "W3" becomes "AWARENESS_W3" and
        // "L2" becomes "SENTENCE_L2". Other ids such as "B1" are used as they are.
        val ruleKey = when {
            courseId.startsWith("W") && courseId.length == 2 -> "AWARENESS_$courseId"
            courseId.startsWith("L") && courseId.length == 2 -> "SENTENCE_$courseId"
            else -> courseId
        }
        groups.forEach { group ->
            val index = group.indexOf(ruleKey)
            // The bound ensures a next level exists: "B2" at index 3 unlocks "C1", while "C2"
            // unlocks nothing. An empty requiredRules list never unlocks anything, and the set
            // keeps unlock entries unique.
            if (index >= 0 && index < group.size - 1) {
                val allComplete = requiredRules.isNotEmpty() && requiredRules.all { it in pending }
                if (allComplete) unlocked.add(group[index + 1])
            }
        }

        val today = dateFormat.format(java.util.Date())
        var newStreak = progress.usageStats.currentStreak
        var newLongest = progress.usageStats.longestStreak
        var lastStreakDate = progress.usageStats.lastStreakUpdateDate
        // The streak changes at most once per day. If the last update was yesterday, a streak of 4
        // becomes 5, and a longest streak of 4 rises to 5. Any longer gap, or no earlier date,
        // restarts it at 1.
        if (lastStreakDate != today) {
            val cal = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -1) }
            val yesterdayDate = dateFormat.format(cal.time)
            newStreak = if (lastStreakDate == yesterdayDate) newStreak + 1 else 1
            if (newStreak > newLongest) newLongest = newStreak
            lastStreakDate = today
        }

        // The month key is derived from today's day key, with the current time as the fallback if
        // parsing returns null.
        val monthKey = monthFormat.format(dateFormat.parse(today) ?: java.util.Date())
        // Stats from an earlier month are discarded, so the total and per-course counts restart
        // each month.
        val monthStats = progress.monthlyLessonStats.let { stats ->
            if (stats.monthKey == monthKey) stats else MonthlyLessonStats(monthKey = monthKey)
        }
        // The count is kept per courseKeyOf result and rises on every call, even when the lesson
        // was already completed.
        val courseKey = SmartCourseCatalog.courseKeyOf(courseId)
        val monthly = monthStats.copy(
            total = monthStats.total + 1,
            perCourse = monthStats.perCourse.toMutableMap().apply {
                put(courseKey, (get(courseKey) ?: 0) + 1)
            },
        )

        // A level counts as completed once, when the lesson was new and all required rules are done.
        val levelCompleted = added && allComplete(requiredRules, pending) &&
            !progress.celebratedMilestones.contains("LEVEL:$courseId")
        // takeLast(50) keeps the newest 50 entries, so a new key is always kept and the oldest is dropped.
        val newEvents = if (levelCompleted) {
            (progress.celebratedMilestones + "LEVEL:$courseId").takeLast(50)
        } else {
            // Without a new level completion the milestone list is kept unchanged.
            progress.celebratedMilestones
        }

        // All lesson, unlock, streak, monthly and milestone changes go out in a single write.
        saveProgress(
            uid,
            progress.copy(
                completedLessons = pending.toList(),
                unlockedLevels = unlocked.toList(),
                usageStats = progress.usageStats.copy(
                    lastActiveDate = today,
                    currentStreak = newStreak,
                    longestStreak = newLongest,
                    lastStreakUpdateDate = lastStreakDate,
                ),
                monthlyLessonStats = monthly,
                celebratedMilestones = newEvents,
            ),
        )

        // The trigger is non-null only on the call that first completes the level, because its
        // LEVEL milestone is then recorded.
        val triggerKey = if (levelCompleted) courseId else null
        return LessonCompletionEvent(
            triggerKey,
            requiredRules.size,
        )
    }

    suspend fun updateUsageTime(uid: String, minutesToAdd: Int): Int {
        val progress = getUserProgress(uid).first()
        val dateKey = dateFormat.format(java.util.Date())
        val map = progress.usageStats.dailyMinutes.toMutableMap()
        // A negative minutesToAdd lowers today's total but earns no XP, because remaining is
        // clamped to 0 below.
        val newTotalToday = (map[dateKey] ?: 0) + minutesToAdd
        map[dateKey] = newTotalToday

        var newStreak = progress.usageStats.currentStreak
        var newLongest = progress.usageStats.longestStreak
        var lastStreakDate = progress.usageStats.lastStreakUpdateDate
        if (lastStreakDate != dateKey) {
            val cal = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -1) }
            val yesterdayKey = dateFormat.format(cal.time)
            newStreak = if (lastStreakDate == yesterdayKey) newStreak + 1 else 1
            if (newStreak > newLongest) newLongest = newStreak
            lastStreakDate = dateKey
        }

        val xpDate = progress.usageStats.xpMinutesDate
        // The credited counter carries over only when it was recorded today, so the XP allowance
        // restarts each day.
        var startCredited = if (xpDate == dateKey) progress.usageStats.xpMinutesCredited else 0
        // dailyGoalMinutes is clamped to 1..600, so the target is never zero and the bonus window tops out
        // at 660 credited minutes.
        val xpTarget = progress.dailyGoalMinutes.coerceIn(1, 600)
        val maxCredited = xpTarget + STUDY_XP_BONUS_WINDOW_MINUTES
        // Clamping keeps a stored counter that lies outside the current window within
        // 0..maxCredited.
        startCredited = startCredited.coerceIn(0, maxCredited)

        var remaining = if (minutesToAdd < 0) 0 else minutesToAdd
        var credited = startCredited
        var xpGain = 0
        // Each minute up to xpTarget earns 1 XP, and after that only every second minute does,
        // until maxCredited. With dailyGoalMinutes 30 and nothing credited yet, adding 40 minutes gives 30
        // + 5 = 35 XP and leaves credited at 40. Minutes beyond 90 credited that day earn nothing.
        while (remaining > 0 && credited < maxCredited) {
            // Minutes left over once credited reaches maxCredited still count toward dailyMinutes
            // but earn no XP.
            credited++
            remaining--
            if (credited <= xpTarget) {
                xpGain++
            } else if ((credited - xpTarget) % 2 == 0) {
                // Past the target, XP is earned on the 2nd, 4th, 6th and later bonus minutes,
                // which is half rate.
                xpGain++
            }
        }

        // The goal fires only once per day and compares against the unclamped goal. With a goal of
        // 30 and 25 minutes so far, adding 10 makes 35 and fires. Later calls that day do not,
        // since lastGoalReachedDate already equals today.
        val reachedGoalToday =
            progress.usageStats.lastGoalReachedDate != dateKey && newTotalToday >= progress.dailyGoalMinutes

        val updatedXp = progress.totalXp + xpGain
        val updatedWeekly = progress.weeklyXp + xpGain
        saveProgress(
            uid,
            progress.copy(
                usageStats = progress.usageStats.copy(
                    dailyMinutes = map,
                    lastActiveDate = dateKey,
                    currentStreak = newStreak,
                    longestStreak = newLongest,
                    lastStreakUpdateDate = lastStreakDate,
                    lastGoalReachedDate = if (reachedGoalToday) dateKey else progress.usageStats.lastGoalReachedDate,
                    xpMinutesDate = dateKey,
                    xpMinutesCredited = credited,
                ),
                totalXp = updatedXp,
                weeklyXp = updatedWeekly,
            ),
        )

        // The caller gets the streak only on the call that reaches the goal, and 0 otherwise.
        return if (reachedGoalToday) newStreak else 0
    }

    suspend fun updateVocabHistory(uid: String, word: String) {
        val progress = getUserProgress(uid).first()
        val history = progress.vocabularyHistory
        // The word is appended only if absent, and the set round-trip keeps first-seen order while
        // dropping any duplicates already stored.
        if (!history.contains(word)) {
            saveProgress(uid, progress.copy(vocabularyHistory = (history + word).toMutableSet().toList()))
        }
    }

    suspend fun clearNotificationMarkers(uid: String, keys: List<String>) {
        if (keys.isEmpty()) return
        val progress = getUserProgress(uid).first()
        val scores = progress.notificationState.toMutableMap()
        var changed = false
        // The entry is rewritten only when at least one listed key was actually present.
        keys.forEach { if (scores.remove(it) != null) changed = true }
        if (changed) saveProgress(uid, progress.copy(notificationState = scores))
    }

    suspend fun recordNotificationShown(uid: String, key: String, dateKey: String, eventKey: String?) {
        val progress = getUserProgress(uid).first()
        val scores = progress.notificationState.toMutableMap()
        scores[key] = dateKey
        // LAST_ENGINE_DATE records the latest date any notification was shown.
        scores["LAST_ENGINE_DATE"] = dateKey
        // The event key is added once, and takeLast(50) keeps the list capped at the newest 50
        // milestones.
        val events = if (eventKey != null && !progress.celebratedMilestones.contains(eventKey)) {
            (progress.celebratedMilestones + eventKey).takeLast(50)
        } else {
            progress.celebratedMilestones
        }
        saveProgress(uid, progress.copy(notificationState = scores, celebratedMilestones = events))
    }

    suspend fun recordGuestNotificationShown(
        uid: String,
        key: String,
        dateKey: String,
        weekKey: String,
        eventKey: String?,
    ) {
        val progress = getUserProgress(uid).first()
        val scores = progress.notificationState.toMutableMap()
        // The unopened counter grows with each shown guest notification and is reset only by
        // recordNotificationOpened.
        val unopenedCount = (scores["GUEST_UNOPENED"]?.toIntOrNull() ?: 0) + 1
        var pauseWeek = scores["GUEST_REG_PAUSE"] ?: ""
        // From the third consecutive unopened show on, the pause marker is set to dateKey on every
        // call.
        if (unopenedCount >= GUEST_UNOPENED_PAUSE_THRESHOLD) {
            pauseWeek = dateKey
        }
        val regWeek = scores["GUEST_REG_WEEK"] ?: ""
        var weekCount = 0
        // GUEST_REG_WEEK is stored as "week|count". A stored "k|2" with weekKey k becomes "k|3",
        // while a different week restarts the count, giving "weekKey|1". A value without "|" reads
        // its count as 0.
        if (regWeek.substringBefore("|") == weekKey) {
            weekCount = regWeek.substringAfter("|", "0").toIntOrNull() ?: 0
        }
        scores[key] = dateKey
        scores["LAST_ENGINE_DATE"] = dateKey
        scores["GUEST_REG_WEEK"] = "$weekKey|${weekCount + 1}"
        scores["GUEST_SHOWN_LAST"] = dateKey
        scores["GUEST_UNOPENED"] = unopenedCount.toString()
        scores["GUEST_REG_PAUSE"] = pauseWeek
        val events = if (eventKey != null && !progress.celebratedMilestones.contains(eventKey)) {
            (progress.celebratedMilestones + eventKey).takeLast(50)
        } else {
            progress.celebratedMilestones
        }
        saveProgress(uid, progress.copy(notificationState = scores, celebratedMilestones = events))
    }

    suspend fun recordNotificationOpened(uid: String, dateKey: String) {
        val progress = getUserProgress(uid).first()
        val scores = progress.notificationState.toMutableMap()
        scores["GUEST_OPEN_LAST"] = dateKey
        // Resetting the counter to "0" makes the pause threshold count only shows made since the
        // last open.
        scores["GUEST_UNOPENED"] = "0"
        saveProgress(uid, progress.copy(notificationState = scores))
    }

    suspend fun updateSentenceHistory(uid: String, text: String) {
        val progress = getUserProgress(uid).first()
        val history = progress.sentenceHistory
        // This uses the same append-if-absent and de-duplication as updateVocabHistory.
        if (!history.contains(text)) {
            saveProgress(uid, progress.copy(sentenceHistory = (history + text).toMutableSet().toList()))
        }
    }

    /**
     * This is the same check as the inline test inside the unlock loop, and it also requires a
     * non-empty rule list.
     */
    private fun allComplete(requiredRules: List<String>, pending: Set<String>): Boolean =
        requiredRules.isNotEmpty() && requiredRules.all { it in pending }

    companion object {
        /**
         * A perfect quiz score is worth this much XP.
         */
        private const val QUIZ_MAX_XP = 15
        /** Unopened guest notifications before guest notifications are paused. */
        private const val GUEST_UNOPENED_PAUSE_THRESHOLD = 3
        /**
         * These 60 minutes past the daily target earn at half rate, so a day adds at most 30 bonus
         * XP.
         */
        private const val STUDY_XP_BONUS_WINDOW_MINUTES = 60
        /** Shared key for guest (not logged in) progress. */
        private const val GUEST_KEY = "guest"

        /**
         * Resets weekly and monthly XP when their stored period keys are stale, and weekly XP
         * when the last activity lies before the start of the current week (Sunday).
         */
        fun resetExpiredPeriods(store: ProgressDataStore, progress: UserProgress): UserProgress {
            // An empty period key never triggers a reset.
            val weekReset = progress.weeklyXpWeek.isNotEmpty() &&
                progress.weeklyXpWeek != XpPeriods.currentWeekKey()
            val monthReset = progress.monthlyXpMonth.isNotEmpty() &&
                progress.monthlyXpMonth != XpPeriods.currentMonthKey()
            if (!weekReset && !monthReset) {
                // This fallback runs only when both period keys are current or empty, and it
                // checks whether the last activity falls in an earlier week.
                val last = progress.usageStats.lastActiveDate
                if (last.isNotEmpty()) {
                    // Unparsable dates and other errors leave the progress unchanged.
                    try {
                        val date = store.dateFormat.parse(last)
                        if (date != null) {
                            val cal = java.util.Calendar.getInstance()
                            // Setting SUNDAY moves within the calendar's current week, which
                            // depends on the locale's first day of the week.
                            cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY)
                            cal.set(java.util.Calendar.HOUR_OF_DAY, 0)
                            cal.set(java.util.Calendar.MINUTE, 0)
                            cal.set(java.util.Calendar.SECOND, 0)
                            cal.set(java.util.Calendar.MILLISECOND, 0)
                            // Where weeks start on Monday, that Sunday can lie after now, and
                            // stepping back 7 days gives the most recent Sunday midnight.
                            if (java.util.Date().before(cal.time)) {
                                cal.add(java.util.Calendar.DAY_OF_YEAR, -7)
                            }
                            // The parsed date is midnight of the last active day, so a last
                            // activity on Saturday zeroes weekly XP when read on Sunday.
                            if (date.before(cal.time)) {
                                return progress.copy(weeklyXp = 0)
                            }
                        }
                    } catch (_: Exception) {
                        // ignore
                    }
                }
                return progress
            }
            // When a period key is stale, only that counter is zeroed, and the last-activity check
            // is skipped.
            return progress.copy(
                weeklyXp = if (weekReset) 0 else progress.weeklyXp,
                monthlyXp = if (monthReset) 0 else progress.monthlyXp,
            )
        }
    }
}
