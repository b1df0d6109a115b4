package com.welmerel.app.utils

import android.content.Intent
import com.welmerel.app.ui.navigation.Screen

/**
 * Allowlist + resolver for notification / deep-link navigation.
 *
 * This helper enforces an explicit allowlist of destinations and a strict id shape,
 * returning a [SafeDestination] that the caller acts on. Anything not allowlisted is
 * rejected.
 */
object SafeNavigationHelper {

    /** Ids: alnum, underscore, dash; 1 to 64 chars. */
    private val SAFE_ID_REGEX = Regex("^[a-zA-Z0-9_-]{1,64}$")

    /** Words: alnum, space, apostrophe, dot, underscore, dash; 1 to 60 chars. */
    private val SAFE_WORD_REGEX = Regex("^[a-zA-Z0-9 '._-]{1,60}$")

    /**
     * Allowlist of routes that an external intent is permitted to open.
     */
    private val ALLOWED_STATIC_ROUTES: Set<String> = setOf(
        Screen.Login.route,
        Screen.VerifyEmail.route,
        Screen.Levels.route,
        Screen.Profile.route,
        Screen.SavedWords.route,
        Screen.SavedWordsQuiz.route,
        "interactive_conversation",
        Screen.Stats.route,
        Screen.Pro.route,
        Screen.SpecializedWritingTopics.route,
        Screen.InteractiveCall.route,
        Screen.ShadowingLevels.route,
        Screen.ListenTest.route,
        "certificates",
        Screen.NewsLearning.route,
        Screen.Stories.route,
        Screen.StudentLibrary.route,
        Screen.SmartPath.route,
        Screen.ReadingListeningSelection.route,
        Screen.ReadingCourseLevels.route,
        Screen.GrammarCourseLevels.route,
        Screen.WritingCourseLevels.route,
        Screen.ListeningCourseLevels.route,
        Screen.AwarenessUnits.route,
        Screen.SentenceLevels.route,
        Screen.SentenceFavorites.route,
        Screen.ConversationCourseLevels.route,
        Screen.Dictionary.route,
        Screen.GrammarAnalyzer.route,
        Screen.GuideMe.route,
        Screen.About.route,
        Screen.PrivacyPolicy.route,
        Screen.TermsOfService.route,
        Screen.ReportIssue.route,
        Screen.ReportsHistory.route,
        Screen.ChangeEmail.route
    )

    /**
     * Destination keys accepted by [isAllowedDestination].
     */
    private val ALLOWED_TARGET_NAMES: Set<String> = setOf(
        "lessons", "stats", "vocabulary", "sentence_learning", "report_detail",
        "levels", "stats", "vocabulary", "sentence_learning", "report_detail",
        "lessons", "profile", "smart_path", "news_learning", "stories",
        "studentLibrary", "dictionary", "grammar_analyzer", "guide_me", "pro",
        "saved_words", "sentence_levels", "sentence_favorites",
        "reading_course_levels", "listening_course_levels", "writing_course_levels",
        "conversation_course_levels", "reports_history", "report_issue",
        "change_email", "about", "privacy_policy", "terms_of_service"
    )

    /** Outcome of resolving an intent into a navigation action. */
    sealed class SafeDestination {
        /** The intent carries nothing recognizable or safe. */
        object Rejected : SafeDestination()

        /**
         * The [Screen.SentenceLearning] route built from sanitized ids, plus a history record id.
         */
        data class SentenceLearning(
            val levelId: String,
            val unitId: String,
            val lessonId: String,
            val startIndex: Int,
            val historyRecordId: String,
            val route: String
        ) : SafeDestination()

        /** A plain in-app route that is already safe (static route or built from validated ids). */
        data class Route(val route: String) : SafeDestination()
    }

    /**
     * Validate that the requested destination is one we are willing to open.
     * Returns false (reject) for anything off-allowlist.
     */
    fun isAllowedDestination(targetName: String?): Boolean {
        // A null target becomes empty and is rejected; trimming lets " stats " match "stats".
        val name = targetName?.trim().orEmpty()
        if (name.isBlank()) return false
        return name in ALLOWED_TARGET_NAMES || name in ALLOWED_STATIC_ROUTES
    }

    /** Strict id sanitizer: returns the value only if it matches the safe id shape. */
    fun sanitizeId(value: String?): String? {
        val v = value?.trim().orEmpty()
        if (v.isBlank()) return null
        // The regex's {1,64} bound also enforces this; a 65-char id is dropped before matching.
        if (v.length > 64) return null
        // Anchored pattern, so the whole trimmed value must match. The trimmed form is returned,
        // e.g. " abc " gives "abc".
        if (!SAFE_ID_REGEX.matches(v)) return null
        return v
    }

    /**
     * Resolve an external [Intent] into a safe navigation action.
     *
     * Extras read:
     *  - `target_screen` (or `link`): the destination key.
     *  - `levelId`, `unitId`, `lessonId`, `sentenceId`, `startIndex`, `word`, `reportId`:
     *    only used by the matching destination, and each id is sanitized.
     */
    fun resolveDestination(intent: Intent): SafeDestination {
        // Prefer `target_screen`, falling back to `link`.
        val rawTarget = intent.getStringExtra("target_screen")
            ?: intent.getStringExtra("link")

        val levelIdRaw = intent.getStringExtra("levelId")
        val unitIdRaw = intent.getStringExtra("unitId")
        val lessonIdRaw = intent.getStringExtra("lessonId")
        val sentenceIdRaw = intent.getStringExtra("sentenceId")
        // Returns 0 when the extra is absent or not stored as an int.
        val startIndex = intent.getIntExtra("startIndex", 0)
        val wordRaw = intent.getStringExtra("word")
        val reportIdRaw = intent.getStringExtra("reportId")

        val target = rawTarget?.trim().orEmpty()
        if (target.isBlank()) return SafeDestination.Rejected

        // Keys in ALLOWED_TARGET_NAMES that have no branch here pass only if they are also in
        // ALLOWED_STATIC_ROUTES.
        return when (target) {
            "report_detail" -> {
                // An invalid report id rejects the whole intent rather than falling back to a
                // default.
                val reportId = sanitizeId(reportIdRaw) ?: return SafeDestination.Rejected
                SafeDestination.Route(Screen.ReportDetail.buildRoute(reportId))
            }
            "vocabulary" -> {
                val word = run {
                    val w = wordRaw?.trim().orEmpty()
                    // An invalid word becomes null, but the Vocabulary route is still opened.
                    if (w.isBlank() || w.length > 60 || !SAFE_WORD_REGEX.matches(w)) null else w
                }
                SafeDestination.Route(Screen.Vocabulary.buildRoute(word))
            }
            "sentence_learning" -> {
                // Build only from allowlisted keys with strict id shapes. Each id is
                // sanitized defensively before being interpolated into any string.
                val safeLevel = sanitizeId(levelIdRaw) ?: "SENTENCE_L1"
                // Missing or invalid ids fall back to defaults instead of rejecting the intent.
                val safeUnit = sanitizeId(unitIdRaw) ?: "01_greetings"
                val safeLesson = sanitizeId(lessonIdRaw) ?: "1"
                val safeSentence = sanitizeId(sentenceIdRaw) ?: "1"
                // Keeps the index in 0..1000, e.g. -5 becomes 0 and 5000 becomes 1000.
                val clampedStart = startIndex.coerceIn(0, 1_000)
                // With all defaults this gives "SENTENCE_L1_01_greetings_1_1". The sentence id
                // appears only here, not in the route.
                val historyId = "${safeLevel}_${safeUnit}_${safeLesson}_${safeSentence}"
                // Argument order is level, start, unit, lesson.
                val route = Screen.SentenceLearning.buildRoute(
                    safeLevel, clampedStart, safeUnit, safeLesson
                )
                SafeDestination.SentenceLearning(
                    startIndex = clampedStart,
                    levelId = safeLevel,
                    unitId = safeUnit,
                    lessonId = safeLesson,
                    historyRecordId = historyId,
                    route = route
                )
            }
            "lessons", Screen.Levels.route -> {
                // An invalid level id opens the Levels list instead of rejecting.
                val level = sanitizeId(levelIdRaw)
                val route = if (level != null) Screen.Lessons.buildRoute(level)
                            else Screen.Levels.route
                SafeDestination.Route(route)
            }
            "stats", Screen.Stats.route -> SafeDestination.Route(Screen.Stats.route)
            else -> {
                // Only explicit static allowlisted routes may pass; everything else (including
                // anything that merely *looks* like a route, e.g. starts with "/") is rejected.
                if (target in ALLOWED_STATIC_ROUTES) {
                    // Only an exact set match passes; there is no prefix matching, so "profile/x"
                    // is rejected.
                    SafeDestination.Route(target)
                } else {
                    SafeDestination.Rejected
                }
            }
        }
    }
}
