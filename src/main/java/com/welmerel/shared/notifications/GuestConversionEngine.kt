package com.welmerel.shared.notifications

import kotlinx.datetime.LocalDateTime

/**
 * Guest Conversion Engine.
 *
 * Pure logic (no Android/UI/storage). Given a progress snapshot and "now", it
 * returns the single next [NotificationCandidate] to fire for a guest, or null.
 */
object GuestConversionEngine {

    /** Target screen of the account-creation prompts. */
    const val SCREEN_LOGIN = "login"
    const val SCREEN_LESSONS = "lessons"

    private const val MIN_WELCOME_BACK_GAP_DAYS = 2
    private const val MIN_STREAK_FOR_HYPE = 3
    private const val MIN_FEATURES_FOR_EXPLORER = 4
    private const val THIRTY_MINUTES = 30

    private const val COOLDOWN_WELCOME_BACK_DAYS = 10
    private const val COOLDOWN_STREAK_DAYS = 14
    private const val COOLDOWN_30MIN_DAYS = 14
    private const val COOLDOWN_LEVEL_DONE_DAYS = 10

    /** Lesson milestones (tracks), in delivery order: 3 → 5 → 20. */
    private val LESSON_STEPS = listOf(3, 5, 20)
    /** Retention-value milestones (days with progress), in delivery order. */
    private val DAY_STEPS = listOf(3, 7)

    private const val QUIET_START_HOUR = 22
    private const val QUIET_END_HOUR = 8

    // --- pause after unopened prompts + weekly cap ---
    private const val UNOPENED_PAUSE_THRESHOLD = 3
    private const val UNOPENED_PAUSE_DAYS = 14
    private const val WEEKLY_CAP = 2

    data class Inputs(
        val progress: NotificationProgress,
        val now: LocalDateTime,
        val featuresUsedCount: Int,
        val passedQuizzes: Int,
        val weekKey: String
    )

    /**
     * Checks run in priority order and the first match wins, so moving a block changes which
     * prompt a guest sees. Milestone prompts are gated by deliveredMilestones and fire once; the
     * others are gated only by their cooldown key.
     */
    fun selectCandidate(inputs: Inputs): NotificationCandidate? {
        val now = inputs.now
        val hour = now.hour

        // Quiet hours — never fire late at night / very early morning.
        if (hour >= QUIET_START_HOUR || hour < QUIET_END_HOUR) return null

        val progress = inputs.progress
        val data = progress.notificationState
        val today = SmartNotificationEngine.formatDate(now.date)

        // At most one prompt per calendar day.
        if (data["LAST_ENGINE_DATE"] == today) return null

        // Paused while enough prompts went unopened and the pause stamp is recent.
        val unopened = data["GUEST_UNOPENED"]?.toIntOrNull() ?: 0
        val pauseSince = data["GUEST_REG_PAUSE"]?.let { SmartNotificationEngine.daysSince(it, now) }
        /**
         * Both conditions are required. An absent stamp, or one daysSince cannot read, never
         * pauses, however many prompts went unopened.
         */
        if (unopened >= UNOPENED_PAUSE_THRESHOLD &&
            pauseSince != null && pauseSince < UNOPENED_PAUSE_DAYS
        ) return null
        /**
         * GUEST_REG_WEEK holds "weekKey|count". A different stored week or an unparseable count
         * reads as 0, so the cap resets each new week. A blank weekKey disables the cap.
         */
        val weekCount = if (inputs.weekKey.isBlank()) 0 else {
            val stored = data["GUEST_REG_WEEK"]
                ?.split("|")
                ?.let { parts -> if (parts.getOrNull(0) == inputs.weekKey) parts.getOrNull(1)?.toIntOrNull() else null }
                ?: 0
            stored
        }
        if (weekCount >= WEEKLY_CAP) return null  // weekly global cap

        // Level completed: fires at least one day after the date stored in the
        // second segment of the pending record.
        val pending = data["PENDING_AFTER_LEVEL"]?.split("|")
        val pendingLevel = pending?.getOrNull(1)
        val levelDaysPassed = pendingLevel?.let { SmartNotificationEngine.daysSince(it, now) }
        /**
         * A pending record with no second segment, or an unreadable date, never fires this prompt.
         */
        if (pendingLevel != null && levelDaysPassed != null && levelDaysPassed >= 1 &&
            isCooldownElapsed(data, "R_GUEST_LEVEL_DONE", COOLDOWN_LEVEL_DONE_DAYS, now)
        ) {
            return NotificationCandidate(
                ruleId = "R_GUEST_LEVEL_DONE",
                title = "🎉 لقد أنهيت مستوى!",
                body = "احتفظ بإنجازك بإنشاء حساب مجاني.",
                summaryText = "إنجازك يظل لك",
                colorHex = "#F59E0B",
                targetScreen = SCREEN_LOGIN,
                clearsMarkers = listOf("PENDING_AFTER_LEVEL")
            )
        }

        // The first lesson milestone reached and not yet delivered.
        val completed = completedLessons(progress)
        /**
         * Steps are ascending and firstOrNull picks the lowest undelivered one. With 25 completed
         * lessons and none delivered, 3 fires first, then 5 and 20 on later days.
         */
        LESSON_STEPS.firstOrNull { completed >= it && "GUEST_LESSONS:$it" !in progress.celebratedMilestones }
            ?.let { step -> return lessonsTrack(step) }

        if (inputs.passedQuizzes >= 1 &&
            "GUEST_TEST_PASSED" !in progress.celebratedMilestones
        ) {
            return NotificationCandidate(
                ruleId = "R_GUEST_TEST_PASSED",
                title = "🏅 نتيجة تستحق الاحتفاظ بها!",
                body = "سجّل حسابك واحتفظ بإنجازاتك.",
                summaryText = "احتفظ بنتيجتك",
                colorHex = "#F59E0B",
                targetScreen = SCREEN_LOGIN,
                milestone = "GUEST_TEST_PASSED"
            )
        }

        // Retention-value: the first day milestone reached and not yet delivered.
        val days = daysWithProgress(progress)
        DAY_STEPS.firstOrNull { days >= it && "GUEST_DAYS:$it" !in progress.celebratedMilestones }
            ?.let { step -> return daysTrack(step) }

        // 30-min value ask — the guest has invested real learning time today.
        val todayMinutes = progress.dailyUsage[today] ?: 0
        /**
         * dailyUsage is looked up with the formatDate key, so both must share one date format.
         */
        if (todayMinutes >= THIRTY_MINUTES &&
            isCooldownElapsed(data, "R_GUEST_30MIN", COOLDOWN_30MIN_DAYS, now)
        ) {
            return NotificationCandidate(
                ruleId = "R_GUEST_30MIN",
                title = "📚 استثمار رائع لوقتك!",
                body = "اجعل تقدمك مرتبطاً بحسابك.",
                summaryText = "اربط تقدمك بحسابك",
                colorHex = "#4A90E2",
                targetScreen = SCREEN_LOGIN
            )
        }

        // Streak retention hook — only if the guest has a live streak.
        if (progress.currentStreak >= MIN_STREAK_FOR_HYPE) {
            val lastLearned = SmartNotificationEngine.daysSince(progress.lastStreakDate, now)
            // A streak alone is not enough; the last learned day must be today or yesterday.
            if (lastLearned != null && lastLearned <= 1 &&
                isCooldownElapsed(data, "R_GUEST_STREAK", COOLDOWN_STREAK_DAYS, now)
            ) {
                return NotificationCandidate(
                    ruleId = "R_GUEST_STREAK",
                    title = "🔥 استمر بهذا الحماس!",
                    body = "أنشئ حساباً مجانياً للاحتفاظ برحلتك.",
                    summaryText = "حافظ على حماسك",
                    colorHex = "#EF4444",
                    targetScreen = SCREEN_LOGIN
                )
            }
        }

        // Feature-explorer proxy — one-time.
        if (inputs.featuresUsedCount >= MIN_FEATURES_FOR_EXPLORER &&
            "GUEST_FEATURE_EXPLORER" !in progress.celebratedMilestones
        ) {
            return NotificationCandidate(
                ruleId = "R_GUEST_FEATURE_EXPLORER",
                title = "🚀 أنت تستفيد من WelmeRel بشكل رائع!",
                body = "حان الوقت لإنشاء حسابك المجاني.",
                summaryText = "أنشئ حسابك الآن",
                colorHex = "#F59E0B",
                targetScreen = SCREEN_LOGIN,
                milestone = "GUEST_FEATURE_EXPLORER"
            )
        }

        // --- LAST resort: the gentle return-visit ask ----------------
        if (progress.lastActiveDate != today) return null   // opened-today gate
        /**
         * Finds the latest earlier day with minutes > 0. Keys are compared as strings, so this
         * relies on the formatDate layout sorting in date order.
         */
        val lastOpenedDay = progress.dailyUsage.entries
            .filter { it.key < today && it.value > 0 }
            .maxByOrNull { it.key }
            ?.key
        /**
         * With no earlier active day, there is nothing to welcome back from.
         */
        val gapDays = lastOpenedDay?.let { SmartNotificationEngine.daysSince(it, now) } ?: return null
        if (gapDays < MIN_WELCOME_BACK_GAP_DAYS) return null
        if (!isCooldownElapsed(data, "R_GUEST_WELCOME_BACK", COOLDOWN_WELCOME_BACK_DAYS, now)) return null
        return NotificationCandidate(
            ruleId = "R_GUEST_WELCOME_BACK",
            title = "👋 سعداء بعودتك!",
            body = "واصل من حيث توقفت.",
            summaryText = "يسعدنا عودتك",
            colorHex = "#4A90E2",
            targetScreen = SCREEN_LESSONS
        )
    }

    // --- value-chain tracks --------------------------------------------------

    private fun lessonsTrack(step: Int): NotificationCandidate = when (step) {
        // Cases must match LESSON_STEPS. Any step other than 3 or 5 falls into the 20-lesson
        // prompt.
        3 -> NotificationCandidate(
            ruleId = "R_GUEST_LESSONS_3",
            title = "🎓 رحلتك بدأت بنجاح!",
            body = "لقد بدأت ببناء مستقبلك مع WelmeRel! أنشئ حساباً مجانياً لتتمكن من الاحتفاظ بتقدمك ومتابعة رحلتك التعليمية.",
            summaryText = "بداية موفقة",
            colorHex = "#F59E0B",
            targetScreen = SCREEN_LOGIN,
            milestone = "GUEST_LESSONS:3"
        )
        5 -> NotificationCandidate(
            ruleId = "R_GUEST_LESSONS_5",
            title = "🏆 إنجاز يستحق الاحتفاظ به!",
            body = "أنت تحقق تقدماً رائعاً! سجّل حساباً مجانياً حتى تتمكن من الاحتفاظ بإنجازاتك ومتابعة تقدمك.",
            summaryText = "احتفظ بإنجازك",
            colorHex = "#F59E0B",
            targetScreen = SCREEN_LOGIN,
            milestone = "GUEST_LESSONS:5"
        )
        else -> NotificationCandidate(
            ruleId = "R_GUEST_LESSONS_20",
            title = "❤️ نُقدّر ثقتك بـ WelmeRel!",
            body = "لقد أنجزت الكثير معنا! نريد أن تستمر رحلتك دون أن تفقد تقدمك. أنشئ حساباً مجانياً واحتفظ بإنجازاتك التعليمية.",
            summaryText = "تقدمك يستحق الحفظ",
            colorHex = "#F59E0B",
            targetScreen = SCREEN_LOGIN,
            milestone = "GUEST_LESSONS:20"
        )
    }

    /**
     * Cases must match DAY_STEPS. Any step other than 3 falls into the 7-day prompt.
     */
    private fun daysTrack(step: Int): NotificationCandidate = when (step) {
        3 -> NotificationCandidate(
            ruleId = "R_GUEST_DAYS_3",
            title = "💡 اجعل رحلتك التعليمية أكثر أماناً",
            body = "هل تعلم أنه يمكنك إنشاء حساب مجاني في WelmeRel لمتابعة تقدمك والاحتفاظ بإنجازاتك؟ لا تدع ما تعلمته يضيع!",
            summaryText = "تقدمك في أمان",
            colorHex = "#F59E0B",
            targetScreen = SCREEN_LOGIN,
            milestone = "GUEST_DAYS:3"
        )
        else -> NotificationCandidate(
            ruleId = "R_GUEST_DAYS_7",
            title = "🌟 أنت جزء من عائلة WelmeRel!",
            body = "لقد قضيت وقتاً رائعاً في تطوير لغتك معنا. أنشئ حسابك المجاني الآن لتكون رحلتك التعليمية مرتبطة بحسابك أينما كنت.",
            summaryText = "رحلتك تستحق الحفظ",
            colorHex = "#F59E0B",
            targetScreen = SCREEN_LOGIN,
            milestone = "GUEST_DAYS:7"
        )
    }

    /** Number of completed-lesson keys whose part after the first '_' is a number. */
    private fun completedLessons(progress: NotificationProgress): Int =
        progress.completedLessons.count { key ->
            val underscore = key.indexOf('_')
            // "lesson_12" counts. "lesson" and "lesson_x" do not.
            underscore >= 0 && key.substring(underscore + 1).toIntOrNull() != null
        }

    /** Distinct days with learning time, plus the last opened and last learned days. */
    private fun daysWithProgress(progress: NotificationProgress): Int {
        // The set merges duplicates. Minutes on d1 and d2 with lastActiveDate d2 and
        // lastStreakDate d3 gives 3 days.
        val days = progress.dailyUsage.filter { it.value > 0 }.keys.toMutableSet()
        if (progress.lastActiveDate.isNotBlank()) days.add(progress.lastActiveDate)
        if (progress.lastStreakDate.isNotBlank()) days.add(progress.lastStreakDate)
        return days.size
    }

    fun isCooldownElapsed(
        data: Map<String, String>, key: String, days: Int, now: LocalDateTime
    ): Boolean {
        // Never shown, or a stamp daysSince cannot read, counts as elapsed, so the prompt may
        // fire.
        val lastShown = data[key] ?: return true
        val elapsed = SmartNotificationEngine.daysSince(lastShown, now) ?: return true
        // The bound is inclusive: with 14 days, the prompt may fire again exactly 14 days after
        // the stamp.
        return elapsed >= days
    }
}
