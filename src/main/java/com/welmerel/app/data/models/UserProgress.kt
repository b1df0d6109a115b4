package com.welmerel.app.data.models

import com.welmerel.shared.notifications.MonthlyLessonStats
import com.welmerel.shared.notifications.NotificationProgress
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization can decode a record that lacks some fields.
 * The createdAt default is evaluated on each construction, so a record decoded without createdAt
 * gets the time of decoding rather than an earlier creation time.
 */
@Serializable
data class UserProgress(
    val uid: String = "",
    override val completedLessons: List<String> = emptyList(),
    val unlockedLevels: List<String> = listOf("A1"),
    val quizAnswers: Map<String, QuizResult> = hashMapOf(),
    val usageStats: com.welmerel.app.data.models.UsageStats = com.welmerel.app.data.models.UsageStats(),
    val savedWords: List<SavedWord> = emptyList(),
    val reminderTime: String = "20:30", // Default format HH:mm
    val chatHistory: List<ChatSession> = emptyList(),
    val smartPath: List<String>? = null,
    val assessmentResults: AssessmentResults? = null,
    val smartPathProgress: Map<String, QuizResult> = emptyMap(),
    val sections: Map<String, SectionAssessment> = emptyMap(),
    val favoriteSentences: List<String> = emptyList(),
    val consultantPlan: ConsultantPlan? = null,
    val vocabularySettings: VocabularySettings = VocabularySettings(),
    val sentenceSettings: SentenceSettings = SentenceSettings(),
    val vocabularyHistory: List<String> = emptyList(), // History of shown words
    val sentenceHistory: List<String> = emptyList(), // History of shown sentences
    val grammarHistory: List<String> = emptyList(), // History of shown rules
    val shadowingHistory: List<ShadowingSession> = emptyList(), // History of speaking practices
    val savedStories: List<String> = emptyList(),
    val completedStories: List<String> = emptyList(),
    val favoriteStories: List<String> = emptyList(),
    val storyProgress: Map<String, Float> = emptyMap(),
    override val notificationState: Map<String, String> = emptyMap(),
    override val monthlyLessonStats: MonthlyLessonStats = MonthlyLessonStats(),
    override val celebratedMilestones: List<String> = emptyList(),
    override val dailyGoalMinutes: Int = 10,
    val goalDays: Int = 7,
    val ttsSpeed: Float = 1.0f,
    val ttsGender: String = "ذكر",
    val ttsSettingsUpdatedAt: Long = 0L,
    val isSyncEnabled: Boolean = true, // Toggle for automatic cloud sync
    val userName: String = "", // Student display name from profile
    val userPhoto: String? = null, // Student display photo
    val createdAt: Long = System.currentTimeMillis(), // Timestamp of account creation
    // ── Gamification (XP & League System) ────────────────────────────
    override val totalXp: Int = 0,
    val weeklyXp: Int = 0,
    val weeklyXpWeek: String = "",
    val monthlyXp: Int = 0,
    val monthlyXpMonth: String = "",
    val currentLeague: String = "البرونزية",
    val isMagicSelectionEnabled: Boolean = false,
    val email: String = "",
    val fcmToken: String = "",
    val dailyUsageMinutes: Int = 0,
    val weeklyUsageMinutes: Int = 0,
    val monthlyUsageMinutes: Int = 0,
    val userAvatarUrl: String? = null,
    val pronTest: Map<String, PronTestProgress> = emptyMap() // Per pronunciation test, keyed "prontest_<prefix>"
) : NotificationProgress {
    /** A leaderboard row counts once it has earned XP or finished a lesson. */
    fun hasMeaningfulContent(): Boolean = totalXp > 0 || weeklyXp > 0 || monthlyXp > 0 || completedLessons.isNotEmpty()

    /**
     * Raises the shadowing marker of [levelId] to [unlockedCount]; a lower or equal count (or 1 or
     * less for a level without marker) returns this same object, so patchProgress skips the upload.
     */
    fun withShadowingUnlock(unlockedCount: Int, levelId: Int): UserProgress {
        val levels = ShadowingProgressCodec.mapHighestCountByLevel(unlockedLevels).toMutableMap()
        if (unlockedCount <= levels.getOrDefault(levelId, 1)) return this
        levels[levelId] = unlockedCount
        val markers = levels.map { (level, count) -> "SHADOWING_L${level}_C$count" }
        return copy(unlockedLevels = (markers + unlockedLevels.filterNot { ShadowingProgressCodec.isShadowingMarker(it) }).toSet().toList())
    }


    // Notification values taken from the nested usage stats
    override val dailyUsage: Map<String, Int>
        get() = usageStats.dailyMinutes

    // These getters have no backing field, so serialization skips them and they always mirror
    // usageStats. To change them, copy the object with a new usageStats rather than adding stored
    // fields that could drift apart.
    override val lastActiveDate: String
        get() = usageStats.lastActiveDate

    override val currentStreak: Int
        get() = usageStats.currentStreak

    override val lastStreakDate: String
        get() = usageStats.lastStreakUpdateDate
}
