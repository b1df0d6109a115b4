/*
 * Takes a `UserProgress`, checks each of its collection fields and the two nested map fields
 * inside every section assessment, and returns a copy whose collections hold only values of the
 * declared element type. Every field follows the same pattern: an `all { it is T }` test keeps the
 * original instance when nothing is wrong, otherwise `filterValues` or `filterIsInstance` builds a
 * filtered one. The method keeps no state, so it can be called on any progress value at any time.
 * The input object is not modified, and the caller must use the returned copy.
 */
package com.welmerel.app.data.models

import com.welmerel.shared.notifications.MonthlyLessonStats

/**
 * Drops entries whose runtime type does not match the declared element type
 * from the maps and lists of a `UserProgress`. A collection that is already
 * well-typed is passed on as the same instance; only the ones that need it
 * are rebuilt.
 */
@Suppress("UPPER_BOUND_VIOLATED")
object UserProgressSanitizer {
    /**
     * Only map values and list elements are checked; map keys are kept as they are. Because JVM
     * generics are erased, a `Map<String, Int>` can still hold other values at runtime, and the
     * `is` checks here are what catch them.
     */
    fun sanitize(p: com.welmerel.app.data.models.UserProgress): com.welmerel.app.data.models.UserProgress {
        val us = p.usageStats
        // An empty map passes `all`, so it is kept as is. Example: {"mon": 12, "tue": "x"} fails
        // `all`, and `filterValues` yields {"mon": 12}.
        val cleanDaily: Map<String, Int> = if (us.dailyMinutes.values.all { it is Int }) us.dailyMinutes
            else us.dailyMinutes.filterValues { it is Int }
        // Reference inequality works as a change test because the clean branch above returns the
        // very same map, so `copy` runs only when filtering produced a new map and the usage stats
        // object is otherwise left untouched.
        val safeUsageStats = if (cleanDaily !== us.dailyMinutes) us.copy(dailyMinutes = cleanDaily) else us

        // `perCourse` is a `Map<String, Int>` on `MonthlyLessonStats`;
        // same filter as `dailyMinutes` above.
        val ms = p.monthlyLessonStats
        val cleanPerCourse: Map<String, Int> = if (ms.perCourse.values.all { it is Int }) ms.perCourse
            else ms.perCourse.filterValues { it is Int }
        // Same identity test as for the usage stats: the monthly stats object is replaced only
        // when `perCourse` lost an entry.
        val safeMonthlyStats = if (cleanPerCourse !== ms.perCourse) ms.copy(perCourse = cleanPerCourse) else ms

        // `SectionAssessment.topicProgress` and `levelProgress` are `Map<String,
        // TopicStats>`. Filter both levels.
        @Suppress("UNCHECKED_CAST")
        val cleanSections: Map<String, com.welmerel.app.data.models.SectionAssessment> =
            if (p.sections.values.all { it is com.welmerel.app.data.models.SectionAssessment }) p.sections
            else p.sections.filterValues { it is com.welmerel.app.data.models.SectionAssessment }
        // `mapValues` builds a new outer map even when no section changes, so `sections` is always
        // a new map instance; only the inner `SectionAssessment` objects keep their identity when
        // both of their maps are clean.
        val safeSections: Map<String, com.welmerel.app.data.models.SectionAssessment> =
            cleanSections.mapValues { (_, sa) ->
                val cleanTopic: Map<String, com.welmerel.app.data.models.TopicStats> =
                    if (sa.topicProgress.values.all { it is com.welmerel.app.data.models.TopicStats }) sa.topicProgress
                    else sa.topicProgress.filterValues { it is com.welmerel.app.data.models.TopicStats }
                val cleanLevel: Map<String, com.welmerel.app.data.models.TopicStats> =
                    if (sa.levelProgress.values.all { it is com.welmerel.app.data.models.TopicStats }) sa.levelProgress
                    else sa.levelProgress.filterValues { it is com.welmerel.app.data.models.TopicStats }
                // One copy covers both maps, so a section with a bad entry in either map gets both
                // cleaned maps, while a section with none is returned unchanged.
                if (cleanTopic !== sa.topicProgress || cleanLevel !== sa.levelProgress) {
                    sa.copy(topicProgress = cleanTopic, levelProgress = cleanLevel)
                } else sa
            }

        // Lists use `filterIsInstance`, which keeps the order of the remaining items and drops
        // every non-String element; an empty list is returned as is.
        val safePending: List<String> = if (p.completedLessons.all { it is String }) p.completedLessons
            else p.completedLessons.filterIsInstance<String>()

        val safeUnlocked: List<String> = if (p.unlockedLevels.all { it is String }) p.unlockedLevels
            else p.unlockedLevels.filterIsInstance<String>()

        // `quizAnswers` / `smartPathProgress` are `Map<String, QuizResult>`.
        @Suppress("UNCHECKED_CAST")
        val safeQuizAnswers: Map<String, com.welmerel.app.data.models.QuizResult> = run {
            // `run` only wraps the expression; the result is either the original map or its
            // filtered copy.
            if (p.quizAnswers.values.all { it is com.welmerel.app.data.models.QuizResult }) p.quizAnswers
            else p.quizAnswers.filterValues { it is com.welmerel.app.data.models.QuizResult }
        }
        val safeSmartPathProgress: Map<String, com.welmerel.app.data.models.QuizResult> = run {
            if (p.smartPathProgress.values.all { it is com.welmerel.app.data.models.QuizResult }) p.smartPathProgress
            else p.smartPathProgress.filterValues { it is com.welmerel.app.data.models.QuizResult }
        }

        // Saved words and chat sessions are checked only at the top level; fields inside each kept
        // element are not examined.
        val safeSavedWords: List<com.welmerel.app.data.models.SavedWord> = if (p.savedWords.all { it is com.welmerel.app.data.models.SavedWord }) p.savedWords
            else p.savedWords.filterIsInstance<com.welmerel.app.data.models.SavedWord>()

        val safeChatHistory: List<com.welmerel.app.data.models.ChatSession> = if (p.chatHistory.all { it is com.welmerel.app.data.models.ChatSession }) p.chatHistory
            else p.chatHistory.filterIsInstance<com.welmerel.app.data.models.ChatSession>()

        // String-list fields keep only their String elements.
        val safeFavoriteSentences: List<String> = if (p.favoriteSentences.all { it is String }) p.favoriteSentences
            else p.favoriteSentences.filterIsInstance<String>()
        val safeVocabularyHistory: List<String> = if (p.vocabularyHistory.all { it is String }) p.vocabularyHistory
            else p.vocabularyHistory.filterIsInstance<String>()
        val safeSentenceHistory: List<String> = if (p.sentenceHistory.all { it is String }) p.sentenceHistory
            else p.sentenceHistory.filterIsInstance<String>()
        val safeGrammarHistory: List<String> = if (p.grammarHistory.all { it is String }) p.grammarHistory
            else p.grammarHistory.filterIsInstance<String>()

        // Shadowing sessions get the same element-type filter, and the kept sessions stay in their
        // original order.
        val safeShadowingHistory: List<com.welmerel.app.data.models.ShadowingSession> =
            if (p.shadowingHistory.all { it is com.welmerel.app.data.models.ShadowingSession }) p.shadowingHistory
            else p.shadowingHistory.filterIsInstance<com.welmerel.app.data.models.ShadowingSession>()

        // Reading-content lists: same String-only filter.
        val safeSavedStories: List<String> = if (p.savedStories.all { it is String }) p.savedStories
            else p.savedStories.filterIsInstance<String>()
        val safeCompletedStories: List<String> = if (p.completedStories.all { it is String }) p.completedStories
            else p.completedStories.filterIsInstance<String>()
        val safeFavoriteStories: List<String> = if (p.favoriteStories.all { it is String }) p.favoriteStories
            else p.favoriteStories.filterIsInstance<String>()
        // `storyProgress` keeps only Float values.
        @Suppress("UNCHECKED_CAST")
        val safeStoryProgress: Map<String, Float> = run {
            // Only `Float` counts: a boxed `Double` or `Int` progress value fails `is Float` and
            // its entry is dropped, e.g. {"s1": 0.5f, "s2": 1} becomes {"s1": 0.5f}.
            if (p.storyProgress.values.all { it is Float }) p.storyProgress
            else p.storyProgress.filterValues { it is Float }
        }

        // `notificationState` keeps only String values.
        @Suppress("UNCHECKED_CAST")
        val safeScoresByCourse: Map<String, String> = run {
            if (p.notificationState.values.all { it is String }) p.notificationState
            else p.notificationState.filterValues { it is String }
        }
        // The milestones list uses the same String-only filter as the other string lists.
        val safeRecentEvents: List<String> = if (p.celebratedMilestones.all { it is String }) p.celebratedMilestones
            else p.celebratedMilestones.filterIsInstance<String>()

        // Return a `copy` carrying the cleaned values.
        return p.copy(
            completedLessons = safePending,
            unlockedLevels = safeUnlocked,
            quizAnswers = safeQuizAnswers,
            usageStats = safeUsageStats,
            savedWords = safeSavedWords,
            chatHistory = safeChatHistory,
            smartPathProgress = safeSmartPathProgress,
            sections = safeSections,
            favoriteSentences = safeFavoriteSentences,
            vocabularyHistory = safeVocabularyHistory,
            sentenceHistory = safeSentenceHistory,
            grammarHistory = safeGrammarHistory,
            shadowingHistory = safeShadowingHistory,
            savedStories = safeSavedStories,
            completedStories = safeCompletedStories,
            favoriteStories = safeFavoriteStories,
            storyProgress = safeStoryProgress,
            notificationState = safeScoresByCourse,
            monthlyLessonStats = safeMonthlyStats,
            celebratedMilestones = safeRecentEvents,
        )
    }
}
