/*
 * Chooses at most one notification per call by walking a fixed priority order and returning the
 * first rule that yields a candidate. The order is: quiet hours, the once-a-day date check,
 * absence rules, the post-level follow-up, the monthly recap, the Saturday recap, lesson/XP/streak
 * milestones, the level tease, the quiz retry, PRO discovery and finally the daily continuation
 * reminder. Every rule reads shared state from NotificationProgress: notificationState maps rule
 * ids to last-fired YYYY-MM-DD dates and also holds marker keys, and celebratedMilestones lists
 * keys already celebrated. The engine only reads this state; its sole output is the returned
 * candidate with its ruleId, milestone and clearsMarkers fields.
 */
package com.welmerel.shared.notifications

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * محرك الإشعارات الذكية: يختار إشعاراً واحداً على الأكثر يومياً، بحسب ترتيب القواعد،
 * ولا يعمل بين 22:00 و08:00 (نافذة هادئة).
 */
object SmartNotificationEngine {

    /**
     * Hex colors attached to candidates by family; COLOR_ACHIEVE and COLOR_PRO hold the same
     * value, so those two families cannot be told apart by color alone.
     */
    const val COLOR_REMIND  = "#4A90E2"   // إشعار تذكير (Remind)
    const val COLOR_STREAK  = "#EF4444"   // مكافأة الاستمرارية (Streak)
    const val COLOR_ACHIEVE = "#F59E0B"   // إنجاز / ترقية (Achievement)
    const val COLOR_PRO     = "#F59E0B"   // premium / Pro features
    const val COLOR_RECAP   = "#8B5CF6"   // ملخص دوري (Recap)

    // ─── عتبات الإنجازات ────────────────────────────────────────────────────
    private val LESSON_THRESHOLDS = listOf(10, 25, 50, 100, 250, 500, 1000)
    /**
     * Each list must stay ascending. findReachedThreshold scans it reversed to meet the highest
     * value first, and the milestone rules take the first larger entry as the next goal, doubling
     * the hit when it is the last entry.
     */
    private val XP_THRESHOLDS     = listOf(500, 1000, 2500, 5000, 10000)
    private val STREAK_THRESHOLDS = listOf(7, 14, 30, 60, 100)

    // ─── شاشات الوجهة ───────────────────────────────────────────────────────
    const val SCREEN_LESSONS = "lessons"   // للإشعارات العائدة للدروس
    /**
     * Values placed in a candidate's targetScreen.
     */
    const val SCREEN_STATS   = "stats"     // لإشعارات الإنجازات والإحصاءات
    const val SCREEN_PRO     = "pro"       // لإشعارات الترقية

    /**
     * Used as the half-open range QUIET_END_HOUR until QUIET_START_HOUR, so hours 8 through 21 are
     * active and any hour from 22 through 7 yields no candidate.
     */
    private const val QUIET_START_HOUR = 22
    private const val QUIET_END_HOUR   = 8


    /**
     * مدخلات محرك الإشعارات.
     */
    data class Inputs(
        val progress: NotificationProgress,
        val isPro: Boolean,
        val now: LocalDateTime,
        val conversationLessonsCompleted: Int,
        val shadowingTried: Boolean,
        val aiChatTried: Boolean
    )

    /**
     * المحرك الأساسي — يُعيد أفضل إشعار واحد (أو null).
     */
    fun selectCandidate(inputs: Inputs): NotificationCandidate? {
        val now = inputs.now
        val h = now.hour

        // ── 0. نافذة سكون: لا تعمل بين 22:00 و 08:00 ───────────────
        if (h !in QUIET_END_HOUR until QUIET_START_HOUR) return null

        // ── 1. فلتر "إشعار واحد يومياً" ───────────────────────────
        val today = formatDate(now.date)   // "YYYY-MM-DD"
        /**
         * Compared as text with today's formatDate output, so the stored value must use the same
         * zero-padded form to match; selectCandidate itself never writes this key.
         */
        val lastEngineDate = inputs.progress.notificationState["LAST_ENGINE_DATE"]
        if (lastEngineDate == today) return null

        /**
         * Null when lastActiveDate is empty or not a valid date; in that case both the absence
         * rules and PRO discovery (which needs daysAbsent <= 1) are skipped.
         */
        val daysAbsent = daysSince(inputs.progress.lastActiveDate, now)   // null لو غير مسجّل

        // ─────────────────────── 2. قواعد الغياب ──
        if (daysAbsent != null && daysAbsent >= 1) {
            // Returns the longest absence rule whose day threshold is met and whose cooldown is
            // over, or null. On null, evaluation falls through to the later rules instead of
            // returning.
            val ruleId = chooseRuleForAbsence(
                inputs.progress, daysAbsent, now
            )
            if (ruleId != null) {
                // Counts every completed key for the messages, unlike describeNextLesson, which
                // skips SENTENCE and SHADOWING keys.
                val lessonCount = inputs.progress.completedLessons.size
                val r = when (ruleId) {
                    "R_ABSENT_14D" -> {
                        // Three variants in order: PRO users get the PRO-screen message, then
                        // non-PRO users with no conversation lessons get the conversation prompt,
                        // and everyone else gets the saved-progress reminder.
                        if (inputs.isPro) {
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "محادثتك تشتاق إليك 🤖",
                                body       = "مدرسك الذكي جاهز للدردشة متى ما عدت — المحادثة التفاعلية تنتظرك",
                                summaryText= "ميزات PRO تنتظرك",
                                colorHex   = COLOR_PRO,
                                targetScreen = SCREEN_PRO
                            )
                        } else if (inputs.conversationLessonsCompleted == 0) {
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "هل جربت درس المحادثة؟ 🤍",
                                body       = "افتح التطبيق وابدأ أول محادثة — الأسلوب الأسرع لترسيخ ما تعلمته",
                                summaryText= "تجربة جديدة تماماً",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            )
                        } else {
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "عودة أسهل من البداية ❤️",
                                body       = "كل ما أنجزته (${pluralize(lessonCount, "درس", "دروس")}) محفوظ بالكامل — اكمل من حيث توقفت بالضبط",
                                summaryText= "تقدمك في أمان",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            )
                        }
                    }
                    "R_ABSENT_7D" -> {
                        NotificationCandidate(
                            ruleId     = ruleId,
                            title      = "جرّب شيئاً مختلفاً اليوم 🎧",
                            body       = "10 دقائق من قصة قصيرة أو تظليل النطق تجدد حماسك — تقدمك (${pluralize(lessonCount, "درس", "دروس")}) ينتظرك",
                            summaryText= "نوع جديد من التعلم",
                            colorHex   = COLOR_REMIND,
                            targetScreen = SCREEN_LESSONS
                        )
                    }
                    "R_ABSENT_3D" -> {
                        // Picks a progress-count message when any lesson is completed and a
                        // first-step message when none is.
                        if (lessonCount > 0) {
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "تقدمك محفوظ ✅",
                                body       = "أنجزت ${pluralize(lessonCount, "درس", "دروس")} حتى الآن. درس واحد فقط اليوم يعيد إشعال شعلتك 🔥",
                                summaryText= "سهل أن تعود",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            )
                        } else {
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "بداية واحدة تكفي 🌱",
                                body       = "كل ما تحتاجه اليوم هو درس واحد لتشعل شعلتك الأولى — نحن سنرشدك خطوة بخطوة",
                                summaryText= "سهلة البداية",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            )
                        }
                    }
                    "R_ABSENT_1D" -> {
                        // التناوب حسب يوم السنة
                        val rotated = listOf(
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "فاتنا اليوم! 🌱",
                                body       = "درسك التالي ينتظرك بفارغ الصبر — خمس دقائق تكفي لإكمال سلسلة تعلمك",
                                summaryText= "واصل رحلتك",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            ),
                            NotificationCandidate(
                                ruleId     = ruleId,
                                title      = "درس واحد يفصلنا 📖",
                                body       = "وصلت إلى ${describeNextLesson(inputs.progress)} — أكمله اليوم قبل أن يبرد!",
                                summaryText= "واصل رحلتك",
                                colorHex   = COLOR_REMIND,
                                targetScreen = SCREEN_LESSONS
                            )
                        )
                        // Alternates by day of year: odd days pick the second message and even
                        // days the first. coerceAtLeast(1) only keeps the modulo from dividing by
                        // zero.
                        rotated[now.dayOfYear % rotated.size.coerceAtLeast(1)]
                    }
                    else -> {
                        // R_ABSENT_30D
                        NotificationCandidate(
                            ruleId     = ruleId,
                            title      = "قصتك لم تنتهِ بعد ❤️",
                            body       = "أنجزت ${pluralize(lessonCount, "درس", "دروس")} في رحلتك معنا. البدايات صعبة لكنك تجاوزتها — اكمل من حيث توقفت",
                            summaryText= "نشتاق لك",
                            colorHex   = COLOR_REMIND,
                            targetScreen = SCREEN_LESSONS
                        )
                    }
                }
                // An absence candidate returns at once and so outranks every later rule. The else
                // branch above covers R_ABSENT_30D, the only other id chooseRuleForAbsence can
                // return.
                return r
            }
        }

        // ── إشعار ما بعد إكمال المستوى ──
        val pending = inputs.progress.notificationState["PENDING_AFTER_LEVEL"]
        /**
         * The marker holds 'courseKey|YYYY-MM-DD'. A value without the pipe leaves unlockDate null
         * and is ignored.
         */
        if (pending != null) {
            // "courseKey|YYYY-MM-DD"
            val parts = pending.split("|")
            val courseKey   = parts.getOrNull(0)
            val unlockDate  = parts.getOrNull(1)   // YYYY-MM-DD
            if (courseKey != null && unlockDate != null) {
                val opensDays  = daysSince(unlockDate, now)
                // Requires at least one full day after the unlock date. A same-day, future or
                // unparsable date leaves the marker pending.
                if (opensDays != null && opensDays >= 1) {
                    // When the catalog has no next level for this key, the text falls back to
                    // generic encouragement without a unit label.
                    val nextKey = SmartCourseCatalog.nextLevelId(courseKey)
                    val sub = if (nextKey != null) {
                        "بعد إنجازك ${SmartCourseCatalog.describeLevel(courseKey)}، جاهز للخطوة التالية؟ ابدأ ${SmartCourseCatalog.unitLabel(nextKey)} اليوم!"
                    } else {
                        "بعد إنجازك ${SmartCourseCatalog.describeLevel(courseKey)}، واصل التألق في باقي الكورسات!"
                    }
                    // clearsMarkers lists PENDING_AFTER_LEVEL. This rule checks no cooldown, so it
                    // returns again on every eligible day while the marker stays in
                    // notificationState.
                    return NotificationCandidate(
                        ruleId     = "R_AFTER_LEVEL",
                        title      = "🚀 المستوى التالي ينتظرك",
                        body       = sub,
                        summaryText= "بقوة إنجازك",
                        colorHex   = COLOR_PRO,
                        targetScreen = SCREEN_LESSONS,
                        clearsMarkers= listOf("PENDING_AFTER_LEVEL")
                    )
                }
            }
        }

        // ── R — ملخص شهري (أول يوم في الشهر) ────────
        val monthly = inputs.progress
        /**
         * Runs only on the first of the month and at most once per 25 days by its own cooldown.
         * Once both pass, one of the two monthly candidates is always returned, so no later rule
         * runs that day.
         */
        if (now.dayOfMonth == 1 && isCooldownOver(monthly.notificationState, "R_MONTHLY_RECAP", 25, now)) {
            // Subtracting one MONTH rolls month 1 back to month 12 of the previous year. The key
            // is zero-padded the same way formatDate pads its output.
            val prev = now.date.minus(1, DateTimeUnit.MONTH)
            val key  = "${prev.year.toString().padStart(4, '0')}-${prev.monthNumber.toString().padStart(2, '0')}"   // "YYYY-MM"
            // The stats are used only if they belong to exactly the previous month and contain
            // lessons; stale or empty stats lead to the new-month prompt below.
            if (monthly.monthlyLessonStats.monthKey == key && monthly.monthlyLessonStats.total > 0) {
                // Lists courses by lesson count, highest first, joined with the Arabic 'and'
                // prefix. The sort is stable, so ties keep the map's iteration order.
                val highlight = monthly.monthlyLessonStats.perCourse.entries
                    .sortedByDescending { it.value }
                    .joinToString(" و") { (ck, n) ->
                        "${SmartCourseCatalog.courseName(ck)} (${n} درس)"
                    }
                return NotificationCandidate(
                    ruleId     = "R_MONTHLY_RECAP",
                    title      = "أكملت ${monthly.monthlyLessonStats.total} درساً الشهر الماضي 🎉",
                    body       = "منها $highlight. شعلتك ${pluralize(monthly.currentStreak, "يوم", "أيام")} — واصل المعدل نفسه هذا الشهر وستتطور بأضعاف 💪",
                    summaryText= "حصاد شهر كامل",
                    colorHex   = COLOR_RECAP,
                    targetScreen = SCREEN_STATS
                )
            }
            // Fallback monthly candidate, which points to the lessons screen rather than stats.
            return NotificationCandidate(
                ruleId     = "R_MONTHLY_RECAP",
                title      = "شهر جديد يبدأ اليوم 🌱",
                body       = "حدد هدفك اليومي (${monthly.dailyGoalMinutes} دقيقة) وابدأ أول درس — نحن سنساندك خطوة بخطوة",
                summaryText= "بداية جديدة",
                colorHex   = COLOR_RECAP,
                targetScreen = SCREEN_LESSONS
            )
        }

        // ── R — إشعار أسبوعي (كل السبت) ──────────────────────────────
        if (now.dayOfWeek == DayOfWeek.SATURDAY) {
            // A six-day cooldown lets consecutive Saturdays fire, because they are seven days
            // apart.
            if (isCooldownOver(monthly.notificationState, "R_WEEKLY_RECAP", 6, now)) {
                var totalMin = 0
                // Sums the seven days before today, excluding today itself; days missing from
                // dailyUsage count as zero. A week with no recorded minutes falls through to the
                // next rules.
                for (i in 1..7) {
                    val d = now.date.minus(i, DateTimeUnit.DAY)
                    totalMin += monthly.dailyUsage[formatDate(d)] ?: 0
                }
                if (totalMin > 0) {
                    return NotificationCandidate(
                        ruleId     = "R_WEEKLY_RECAP",
                        title      = "أسبوعك في WelmeRel 🔥",
                        body       = "$totalMin دقيقة تعلم و${pluralize(monthly.currentStreak, "يوم", "أيام")} من شعلتك المتواصلة — أنت تبني عادة حقيقية!",
                        summaryText= "حصاد الأسبوع",
                        colorHex   = COLOR_RECAP,
                        targetScreen = SCREEN_STATS
                    )
                }
            }
        }

        // ── R — إنجازات تراكُمية ──────────────────
        val progress = inputs.progress
        /**
         * A threshold counts as celebrated only when its exact prefixed key, such as 'LESSONS:50',
         * is in this list.
         */
        val unlockedRules = progress.celebratedMilestones
        run {
            // lessons milestone (10 → 25 → 50 → …)
            findReachedThreshold(
                LESSON_THRESHOLDS, progress.completedLessons.size,
                unlockedRules,
                "LESSONS:"
            )?.let { hit ->
                val next = LESSON_THRESHOLDS.firstOrNull { it > hit } ?: hit * 2
                // Returns straight out of selectCandidate from inside run and let. milestone uses
                // the same 'LESSONS:n' form that is checked against celebratedMilestones. Example:
                // 60 lessons with 'LESSONS:50' listed but 'LESSONS:25' absent yields hit 25 and a
                // next goal of 50.
                return@selectCandidate NotificationCandidate(
                    ruleId     = "R_MILESTONE_LESSONS",
                    title      = "🎓 أنجزت $hit درساً!",
                    body       = "رحلة تستحق التحية — الهدف القادم: $next درساً. كل درس يقرّبك من إتقان اللغة",
                    summaryText= "إنجاز جديد",
                    colorHex   = COLOR_ACHIEVE,
                    targetScreen = SCREEN_STATS,
                    milestone   = "LESSONS:$hit"
                )
            }
        }
        run {
            // Applies the same scheme to totalXp; a hit of 10000 has no larger entry, so the next
            // goal shown is 20000.
            findReachedThreshold(
                XP_THRESHOLDS, progress.totalXp,
                unlockedRules,
                "XP:"
            )?.let { hit ->
                val next = XP_THRESHOLDS.firstOrNull { it > hit } ?: hit * 2
                return@selectCandidate NotificationCandidate(
                    ruleId     = "R_XP_MILESTONE",
                    title      = "⭐ $hit نقطة XP!",
                    body       = "نقاطك تتضاعف ومهاراتك كذلك — الهدف القادم: $next XP",
                    summaryText= "إنجاز جديد",
                    colorHex   = COLOR_ACHIEVE,
                    targetScreen = SCREEN_STATS,
                    milestone   = "XP:$hit"
                )
            }
        }
        run {
            val streak = progress.currentStreak
            val lastDate = progress.lastStreakDate   // آخر يوم درس
            // A streak qualifies only if its last day is today or yesterday (daysSince at most 1).
            // An empty, unparsable or older date skips the streak milestone entirely.
            if (streak > 0 && lastDate.isNotEmpty()) {
                val d = daysSince(lastDate, now)
                if (d != null && d <= 1) {
                    findReachedThreshold(
                        STREAK_THRESHOLDS, streak,
                        unlockedRules,
                        "STREAK:"
                    )?.let { hit ->
                        return@selectCandidate NotificationCandidate(
                            ruleId     = "R_STREAK_MILESTONE",
                            title      = "🔥 ${pluralize(hit, "يوم", "أيام")} من المتابعة المتواصلة!",
                            body       = "الاستمرارية سرّ الإتقان — عادة لغوية وُلدت عندك. حافظ عليها!",
                            summaryText= "شعلتك تتألق",
                            colorHex   = COLOR_STREAK,
                            targetScreen = SCREEN_STATS,
                            milestone   = "STREAK:$hit"
                        )
                    }
                }
            }
        }

        // ── R — تذكير اقتراب إنهاء المستوى ──────────────────────────
        run {
            // Fires at most once per three days. It reads TEASE_INFO as 'courseKey|count'; the
            // count, held in hoursLeft, must parse as a positive integer and is shown as a number
            // of lessons.
            if (isCooldownOver(progress.notificationState, "R_NEXT_LEVEL_TEASE", 3, now)) {
                val teaseInfo = progress.notificationState["TEASE_INFO"]
                if (teaseInfo != null) {
                    // "courseKey|count"
                    val parts = teaseInfo.split("|")
                    val courseKey = parts.getOrNull(0)
                    val hoursLeft = parts.getOrNull(1)?.toIntOrNull()
                    if (courseKey != null && hoursLeft != null && hoursLeft > 0) {
                        return@selectCandidate NotificationCandidate(
                            ruleId     = "R_NEXT_LEVEL_TEASE",
                            title      = "🚀 تبقى ${pluralize(hoursLeft, "درس", "دروس")} فقط!",
                            body       = "لتنهي ${SmartCourseCatalog.describeLevel(courseKey)} — أكملها اليوم قبل أن يفتر حماسك",
                            summaryText= "قريب جداً من الهدف",
                            colorHex   = COLOR_PRO,
                            targetScreen = SCREEN_LESSONS
                        )
                    }
                }
            }
        }

        // ── R — تحفيز إعادة محاولة الاختبار إذا فشل ─────────────────
        run {
            // Five-day cooldown. The failure in LAST_QUIZ_FAIL ('lessonKey|YYYY-MM-DD') must be at
            // least three days old, and the lesson key is inserted into the title as stored.
            if (isCooldownOver(progress.notificationState, "R_QUIZ_RETRY", 5, now)) {
                val quizFail = progress.notificationState["LAST_QUIZ_FAIL"]
                if (quizFail != null) {
                    // "lessonKey|YYYY-MM-DD"
                    val parts = quizFail.split("|")
                    val lessonKey = parts.getOrNull(0)
                    val failedDate = parts.getOrNull(1)
                    // Inside let, daysSince resolves to the helper function, because a local val
                    // is not in scope within its own initializer.
                    val daysSince = failedDate?.let { daysSince(it, now) }
                    if (lessonKey != null && daysSince != null && daysSince >= 3) {
                        return@selectCandidate NotificationCandidate(
                            ruleId     = "R_QUIZ_RETRY",
                            title      = "🎯 درس '$lessonKey' كاد يصبح لك",
                            body       = "محاولة جديدة تمنحك حتى 200 XP — أنت أقرب مما تظن",
                            summaryText= "تحدي مفتوح",
                            colorHex   = COLOR_REMIND,
                            targetScreen = SCREEN_LESSONS
                        )
                    }
                }
            }
        }

        // ── R — اقتراح ميزات PRO (أسبوعياً، بعد إكمال 3 دروس على الأقل) ──
        run {
            // Offered only to non-PRO users with at least three completed lessons who were active
            // today or yesterday, and at most once per seven days.
            if (
                !inputs.isPro
                && inputs.progress.completedLessons.size >= 3
                && daysAbsent != null && daysAbsent <= 1  // نشط
                && isCooldownOver(inputs.progress.notificationState, "R_PRO_DISCOVERY", 7, now)
            ) {
                // Shifts the date to the Thursday of its ISO week and maps that Thursday's day of
                // year to a week index, e.g. day 1 gives 1 and day 8 gives 2. The Thursday may
                // fall in the neighbouring year.
                val isoDay = now.date.dayOfWeek.isoDayNumber
                // رقم الأسبوع محسوباً من خميس الأسبوع الحالي، لتدوير الميزة المقترحة
                val week = (now.date.plus(4 - isoDay, DateTimeUnit.DAY).dayOfYear + 6) / 7
                val features = listOf("shadowing", "ai_chat", "writing", "news")
                for (i in features.indices) {
                    // Starts at index week mod 4 and walks forward. writing and news always
                    // return, while shadowing and ai_chat are skipped once tried, so at most three
                    // features are checked. Example: week 4 starts at shadowing, then ai_chat,
                    // then writing.
                    val feat = features[(week + i) % features.size]
                    when (feat) {
                        "writing" -> return@selectCandidate NotificationCandidate(
                            ruleId     = "R_PRO_DISCOVERY",
                            title      = "✍️ مساعد يراجع مقالاتك",
                            body       = "مساعد الكتابة الذكي يصحح نصوصك ويقترح تحسينات فورية — متاح في PRO",
                            summaryText= "ميزة احترافية",
                            colorHex   = COLOR_PRO,
                            targetScreen = SCREEN_PRO
                        )
                        "ai_chat" -> if (!inputs.aiChatTried) return@selectCandidate NotificationCandidate(
                            ruleId     = "R_PRO_DISCOVERY",
                            title      = "🤖 تحدث مع مدرس لا يملّ",
                            body       = "المحادثة التفاعلية بالذكاء الاصطناعي تتكيف مع مستواك وتصححك بلطف — متاحة في PRO",
                            summaryText= "ميزة احترافية",
                            colorHex   = COLOR_PRO,
                            targetScreen = SCREEN_PRO
                        )
                        "shadowing" -> if (!inputs.shadowingTried) return@selectCandidate NotificationCandidate(
                            ruleId     = "R_PRO_DISCOVERY",
                            title      = "🎧 مدرس نطق خاص في جيبك",
                            body       = "ميزة Shadowing تقيس نطقك كلمة كلمة وتصحح لحظياً — جرّبها اليوم (متاحة في PRO)",
                            summaryText= "ميزة احترافية",
                            colorHex   = COLOR_PRO,
                            targetScreen = SCREEN_PRO
                        )
                        else -> return@selectCandidate NotificationCandidate(
                            ruleId     = "R_PRO_DISCOVERY",
                            title      = "📰 تعلم من أخبار اليوم الحقيقية",
                            body       = "دروس مولّدة من أحدث الأخبار العالمية بمستواك — متاحة في PRO",
                            summaryText= "ميزة احترافية",
                            colorHex   = COLOR_PRO,
                            targetScreen = SCREEN_PRO
                        )
                    }
                }
            }
        }

        // ── R — تذكير يومي بمتابعة الدروس ──
        run {
            // لم يبلغ المستخدم نصف هدفه اليومي بعد
            val todayMinutes = progress.dailyUsage[today] ?: 0
            // Uses the integer half of the goal: a 15-minute goal triggers below 7 minutes, and a
            // goal under 2 minutes gives a bound of 0.
            if (todayMinutes < progress.dailyGoalMinutes / 2) {
                val rotated = listOf(
                    NotificationCandidate(
                        ruleId     = "R_DAILY_CONTINUATION",
                        title      = "📖 درسك ينتظرك",
                        body       = "${describeNextLesson(progress)} — اكمله اليوم وابنِ شعلتك، الاستمرارية تُحدث الفرق",
                        summaryText= "واصل رحلة التعلم",
                        colorHex   = COLOR_REMIND,
                        targetScreen = SCREEN_LESSONS
                    ),
                    NotificationCandidate(
                        ruleId     = "R_DAILY_CONTINUATION",
                        title      = "🖐️ خمس دقائق فقط",
                        body       = "خمس دقائق اليوم تحافظ على تقدمك كله. جرّب الآن!",
                        summaryText= "واصل رحلة التعلم",
                        colorHex   = COLOR_REMIND,
                        targetScreen = SCREEN_LESSONS
                    ),
                    NotificationCandidate(
                        ruleId     = "R_DAILY_CONTINUATION",
                        title      = "☀️ ابدأ يومك بإنجاز",
                        body       = "${describeNextLesson(progress)} جاهز — عقلك سيشكرك على البداية المبكرة",
                        summaryText= "واصل رحلة التعلم",
                        colorHex   = COLOR_REMIND,
                        targetScreen = SCREEN_LESSONS
                    )
                )
                // Rotates the three messages by day of year modulo 3.
                return rotated[now.dayOfYear % rotated.size.coerceAtLeast(1)]
            }
        }

        /**
         * Reached when no rule applies, for instance for an active user who already met half the
         * daily goal.
         */
        return null
    }

    // ══════════════════════════════════════════════════════════════
    // Private helpers
    // ══════════════════════════════════════════════════════════════
    private fun describeNextLesson(progress: NotificationProgress): String {
        // Takes the last completed key not starting with SENTENCE or SHADOWING. The part after the
        // final underscore is read as the lesson order and the rest as the catalog key. Example:
        // 'AB_CD_12' gives order 12 and key 'AB_CD'.
        val nextKey = progress.completedLessons.lastOrNull { !it.startsWith("SENTENCE") && !it.startsWith("SHADOWING") }
        // Falls back to a generic phrase when no such key exists, which includes an empty list.
        if (nextKey == null) return "درسك القادم"
        val parts = nextKey.split("_")
        val order = parts.lastOrNull()?.toIntOrNull()
        // For a key with no underscore this yields an empty string, which is still passed to the
        // catalog lookups.
        val curseKey = parts.dropLast(1).joinToString("_")
        val pretty = SmartCourseCatalog.courseName(SmartCourseCatalog.courseKeyOf(curseKey))
        val levelNote = SmartCourseCatalog.unitLabel(curseKey)
        return if (order != null) "الدرس $order ($levelNote — $pretty)"
        else "الدرس التالي في $pretty"
    }

    // ─── المنطق الذي يختار قاعدة الغياب حسب مدته ───
    private fun chooseRuleForAbsence(
        progress: NotificationProgress,
        daysAbsent: Int,
        now: LocalDateTime
    ): String? {
        val s = progress.notificationState

        // (أيام الغياب، القاعدة، أيام التهدئة) — مرتّبة بالزمن تنازلياً لكي يُختار الأعلى أولاً
        val ordered = listOf(
            Triple(30, "R_ABSENT_30D", 10),
            Triple(14, "R_ABSENT_14D", 7),
            Triple(7,  "R_ABSENT_7D",  5),
            Triple(3,  "R_ABSENT_3D",  5),
            Triple(1,  "R_ABSENT_1D",  3)
        )
        // Takes the first entry in descending order whose day threshold is met and whose cooldown
        // is over, so a higher rule still cooling down lets a lower one through. Example: 20 days
        // absent, R_ABSENT_14D fired 3 days ago (cooldown 7) and R_ABSENT_7D never fired gives
        // R_ABSENT_7D.
        return ordered.firstOrNull { (daysRequired, ruleId, cooldown) ->
            daysAbsent >= daysRequired &&
                    isCooldownOver(s, ruleId, cooldown, now)
        }?.second
    }

    /** true إذا لم تُطلق القاعدة من قبل أو مرّت أيام التهدئة منذ آخر إطلاق. */
    private fun isCooldownOver(
        scores: Map<String, String>,
        ruleId: String,
        cooldownDays: Int,
        now: LocalDateTime
    ): Boolean {
        // Stored values are last-fired dates, and a missing or unparsable entry counts as never
        // fired. Example: fired 5 days ago with a cooldown of 7 gives false, and fired 7 days ago
        // gives true.
        val lastFired = scores[ruleId] ?: return true
        val daysSince = daysSince(lastFired, now) ?: return true
        return daysSince >= cooldownDays
    }

    /** أعلى عتبة بلغها [current] ولم تُسجَّل بعد في [unlocked]، أو null. */
    private fun findReachedThreshold(
        thresholds: List<Int>,
        current: Int,
        unlocked: List<String>,
        keyPrefix: String
    ): Int? {
        // البحث من الأعلى للأسفل
        for (t in thresholds.asReversed()) {
            // Scans from highest to lowest and returns the first threshold reached but not yet
            // celebrated. A lower uncelebrated threshold is therefore still returned after a
            // higher one has been celebrated.
            if (current >= t && "$keyPrefix$t" !in unlocked) return t
        }
        return null
    }

    /**
     * Follows Arabic counting. 0 gives 'لا' plus the plural, 1 the singular plus 'واحد', and 2 the
     * dual by appending 'ان'. 3 to 10 give the number with the plural, while 11 and up, and
     * negatives, give the number with the singular. Examples: 5 gives '5 دروس' and 12 gives '12
     * درس'.
     */
    fun pluralize(n: Int, singular: String, plural: String): String {
        return when (n) {
            0 -> "لا $plural"
            1 -> "$singular واحد"
            2 -> "${singular}ان"
            in 3..10 -> "$n $plural"
            else -> "$n $singular"
        }
    }

    // ─── Date helpers (نُحوّل "YYYY-MM-DD" إلى LocalDate → epoch-day) ───
    fun formatDate(date: LocalDate): String {
        // Zero-pads to YYYY-MM-DD. This is the text form that LAST_ENGINE_DATE, dailyUsage keys
        // and daysSince inputs are matched against.
        return "${date.year.toString().padStart(4, '0')}-${date.monthNumber.toString().padStart(2, '0')}-${date.dayOfMonth.toString().padStart(2, '0')}"
    }

    /** أيام الفرق بين [fromStr] ("YYYY-MM-DD") و [reference]. يُعيد null عند فشل التحليل. */
    fun daysSince(fromStr: String, reference: LocalDateTime): Int? {
        // Empty input returns null before the regex runs.
        if (fromStr.isEmpty()) return null
        // Requires exactly four, two and two digits with nothing before or after.
        val match = Regex("^(\\d{4})-(\\d{2})-(\\d{2})$").find(fromStr) ?: return null
        val (y, mo, d) = match.destructured.let {
            Triple(it.component1().toIntOrNull(), it.component2().toIntOrNull(), it.component3().toIntOrNull())
        }
        if (y == null || mo == null || d == null) return null
        // LocalDate's constructor throws on an out-of-range month or day, such as month 13, and
        // runCatching turns that into null.
        val fromEpoch = runCatching {
            LocalDate(y, mo, d)
        }.getOrNull() ?: return null
        // Counts whole calendar days and ignores time of day. A date after the reference gives a
        // negative result; the next day gives -1.
        return (reference.date.toEpochDays() - fromEpoch.toEpochDays()).toInt()
    }
}
