/*
 * Converts between PocketBase JSON records and the app's models (user progress, users, reports,
 * leaderboard entries and news items) and builds article cache keys. Progress is kept in two
 * places. Most fields sit in a nested "progress" object, which mergeProgressIntoRecord writes and
 * toUserProgress reads back. Stats and profile data sit on the top-level record, and only the
 * readers use them. The readers never throw on bad data: a missing, null or undecodable field
 * falls back to a model default, an empty value or null. Shared helpers resolve avatar URLs, read
 * integers leniently and turn the record's created string into epoch milliseconds.
 */
package com.welmerel.app.data.pocketbase

import android.util.Base64

import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.data.models.ChatSession
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.PronTestProgress
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.data.models.ReportAttachment
import com.welmerel.app.data.models.ReportMessage
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.models.ShadowingSession
import com.welmerel.app.data.models.UsageStats
import com.welmerel.app.data.models.User
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.data.models.VocabularySettings
import com.welmerel.app.ui.navigation.SubscriptionTier
import com.welmerel.app.ui.navigation.UserRole
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.pocketbase.getBoolean
import com.welmerel.shared.data.pocketbase.welmeRelJson
import com.welmerel.shared.data.pocketbase.getLong
import com.welmerel.shared.data.pocketbase.getObject
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.data.pocketbase.asPrimitive
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.notifications.MonthlyLessonStats

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Mapper functions that convert between domain models and PocketBase
 * [JsonObject] representations.
 */
object PbMappers {

    // ═══════════════════════════════════════════════════════════════
    //  UserProgress ↔ PocketBase Record
    // ═══════════════════════════════════════════════════════════════

    /**
     * Merge progress data into an existing progress JSON object.
     * Writes the UserProgress fields into the progress blob, on top of any existing entries.
     *
     * @return The merged progress JSON object.
     */
    fun mergeProgressIntoRecord(existingProgress: JsonObject?, progress: UserProgress): JsonObject {
        // In this builder a later put with the same key replaces the earlier entry, so every field
        // written below wins over the value copied from existingProgress.
        return buildJsonObject {
            // Start with existing progress data
            if (existingProgress != null) {
                // Every existing key is copied first, including keys this method never writes.
                // Data that other code stored in the blob therefore survives a merge; only the
                // keys listed below are replaced.
                for ((key, value) in existingProgress) {
                    put(key, value)
                }
            }

            // Serialize each UserProgress field into the progress blob
            put("completedLessons", welmeRelJson.encodeToJsonElement(progress.completedLessons))
            put("unlockedLevels", welmeRelJson.encodeToJsonElement(progress.unlockedLevels))
            put("quizAnswers", welmeRelJson.encodeToJsonElement(progress.quizAnswers))
            put("usageStats", welmeRelJson.encodeToJsonElement(progress.usageStats))
            put("savedWords", welmeRelJson.encodeToJsonElement(progress.savedWords))
            put("reminderTime", welmeRelJson.encodeToJsonElement(progress.reminderTime))
            put("chatHistory", welmeRelJson.encodeToJsonElement(progress.chatHistory))
            // smartPath is the one field skipped when null. A null smartPath leaves whatever value
            // existingProgress already held, rather than clearing it.
            if (progress.smartPath != null) {
                put("smartPath", welmeRelJson.encodeToJsonElement(progress.smartPath))
            }
            // Nullable values such as assessmentResults and consultantPlan are written even when
            // null, so they become JsonNull and replace any stored value. On read, safeParse
            // treats JsonNull as absent and the default is used.
            put("assessmentResults", welmeRelJson.encodeToJsonElement(progress.assessmentResults))
            put("smartPathProgress", welmeRelJson.encodeToJsonElement(progress.smartPathProgress))
            put("sections", welmeRelJson.encodeToJsonElement(progress.sections))
            put("favoriteSentences", welmeRelJson.encodeToJsonElement(progress.favoriteSentences))
            put("consultantPlan", welmeRelJson.encodeToJsonElement(progress.consultantPlan))
            put("vocabularySettings", welmeRelJson.encodeToJsonElement(progress.vocabularySettings))
            put("sentenceSettings", welmeRelJson.encodeToJsonElement(progress.sentenceSettings))
            put("vocabularyHistory", welmeRelJson.encodeToJsonElement(progress.vocabularyHistory))
            put("sentenceHistory", welmeRelJson.encodeToJsonElement(progress.sentenceHistory))
            put("grammarHistory", welmeRelJson.encodeToJsonElement(progress.grammarHistory))
            put("shadowingHistory", welmeRelJson.encodeToJsonElement(progress.shadowingHistory))
            put("savedStories", welmeRelJson.encodeToJsonElement(progress.savedStories))
            put("completedStories", welmeRelJson.encodeToJsonElement(progress.completedStories))
            put("favoriteStories", welmeRelJson.encodeToJsonElement(progress.favoriteStories))
            put("storyProgress", welmeRelJson.encodeToJsonElement(progress.storyProgress))
            // Stored as-is. Because toUserProgress ignores values of 0 or less for
            // dailyGoalMinutes, ttsSpeed and ttsSettingsUpdatedAt, writing 0 here reads back as
            // the default.
            put("dailyGoalMinutes", welmeRelJson.encodeToJsonElement(progress.dailyGoalMinutes))
            put("ttsSpeed", welmeRelJson.encodeToJsonElement(progress.ttsSpeed))
            put("ttsGender", welmeRelJson.encodeToJsonElement(progress.ttsGender))
            put("ttsSettingsUpdatedAt", welmeRelJson.encodeToJsonElement(progress.ttsSettingsUpdatedAt))
            put("isSyncEnabled", welmeRelJson.encodeToJsonElement(progress.isSyncEnabled))
            put("notificationState", welmeRelJson.encodeToJsonElement(progress.notificationState))
            put("monthlyLessonStats", welmeRelJson.encodeToJsonElement(progress.monthlyLessonStats))
            put("celebratedMilestones", welmeRelJson.encodeToJsonElement(progress.celebratedMilestones))
            put("isMagicSelectionEnabled", welmeRelJson.encodeToJsonElement(progress.isMagicSelectionEnabled))
            // Every key here must match the key toUserProgress reads. If a key is renamed on only
            // one side, that field silently falls back to its default on the next read. Top-level
            // values such as userName and the XP counters are not written by this method.
            put("pronTest", welmeRelJson.encodeToJsonElement(progress.pronTest))
        }
    }

    /** Parse a PocketBase record into a [UserProgress] model. */
    fun toUserProgress(record: JsonObject): UserProgress {
        // progress JSON blob
        val blackList = record.getObject("progress") ?: buildJsonObject {}
        // Supplies the fallback for every field that is missing or fails to decode. uid is the
        // record id, or empty if the record has none; all other values are the UserProgress
        // constructor defaults.
        val defaultProgress = UserProgress(uid = record.getString("id").orEmpty())

        // Fields that stayed on the top-level record
        val isSyncDisabled = record.getBoolean("photoHidden")
        
        // Parse the progress fields
        val parsedPendingRules: List<String> = safeParse(blackList, "completedLessons") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.completedLessons
        val parsedUnlockedLevels: List<String> = safeParse(blackList, "unlockedLevels") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.unlockedLevels
        val parsedQuizAnswers: Map<String, QuizResult> = safeParse(blackList, "quizAnswers") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.quizAnswers
        val parsedUsageStats: UsageStats = safeParse(blackList, "usageStats") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.usageStats
        val parsedSavedWords: List<SavedWord> = safeParse(blackList, "savedWords") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.savedWords
        // reminderTime is read as a plain string instead of going through safeParse; a blank or
        // missing value gives the default.
        val parsedReminderTime: String = blackList.getString("reminderTime").orEmpty().ifBlank { defaultProgress.reminderTime }
        val parsedChatHistory: List<ChatSession> = safeParse(blackList, "chatHistory") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.chatHistory
        // smartPath is nullable, so a stored null or a decode failure both land on
        // defaultProgress.smartPath, which may itself be null.
        val parsedSmartPath: List<String>? = safeParse(blackList, "smartPath") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.smartPath
        val parsedAssessmentResults: AssessmentResults? = safeParse(blackList, "assessmentResults") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.assessmentResults
        val parsedSmartPathProgress: Map<String, QuizResult> = safeParse(blackList, "smartPathProgress") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.smartPathProgress

        val parsedSections: Map<String, SectionAssessment> = safeParse(blackList, "sections") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.sections
        val parsedFavoriteSentences: List<String> = safeParse(blackList, "favoriteSentences") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.favoriteSentences
        val parsedConsultantPlan: ConsultantPlan? = safeParse(blackList, "consultantPlan") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.consultantPlan
        val parsedVocabularySettings: VocabularySettings = safeParse(blackList, "vocabularySettings") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.vocabularySettings
        val parsedSentenceSettings: SentenceSettings = safeParse(blackList, "sentenceSettings") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.sentenceSettings
        val parsedVocabularyHistory: List<String> = safeParse(blackList, "vocabularyHistory") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.vocabularyHistory
        val parsedSentenceHistory: List<String> = safeParse(blackList, "sentenceHistory") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.sentenceHistory
        val parsedGrammarHistory: List<String> = safeParse(blackList, "grammarHistory") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.grammarHistory
        val parsedShadowingHistory: List<ShadowingSession> = safeParse(blackList, "shadowingHistory") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.shadowingHistory
        val parsedSavedStories: List<String> = safeParse(blackList, "savedStories") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.savedStories
        val parsedCompletedStories: List<String> = safeParse(blackList, "completedStories") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.completedStories
        val parsedFavoriteStories: List<String> = safeParse(blackList, "favoriteStories") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.favoriteStories
        val parsedStoryProgress: Map<String, Float> = safeParse(blackList, "storyProgress") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.storyProgress
        // notificationState is decoded as a string-to-string map; any other shape falls back to
        // the default map.
        val parsedScoresByCourse: Map<String, String> = safeParse(blackList, "notificationState") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.notificationState
        val parsedMonthlyStats: MonthlyLessonStats = safeParse(blackList, "monthlyLessonStats") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.monthlyLessonStats
        val parsedRecentEvents: List<String> = safeParse(blackList, "celebratedMilestones") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.celebratedMilestones

        // The first copy applies blob fields and the second applies top-level record fields.
        // dailyGoalMinutes, ttsSpeed and ttsSettingsUpdatedAt treat 0 or less as absent, so a stored 0
        // never replaces the default. totalXp, weeklyXp and monthlyXp use containsKey instead, so
        // an explicit 0 on the record is kept.
        return defaultProgress.copy(
            completedLessons = parsedPendingRules,
            unlockedLevels = parsedUnlockedLevels,
            quizAnswers = parsedQuizAnswers,
            usageStats = parsedUsageStats,
            savedWords = parsedSavedWords,
            reminderTime = parsedReminderTime,
            chatHistory = parsedChatHistory,
            smartPath = parsedSmartPath,
            assessmentResults = parsedAssessmentResults,
            smartPathProgress = parsedSmartPathProgress,
            sections = parsedSections,
            favoriteSentences = parsedFavoriteSentences,
            consultantPlan = parsedConsultantPlan,
            vocabularySettings = parsedVocabularySettings,
            sentenceSettings = parsedSentenceSettings,
            vocabularyHistory = parsedVocabularyHistory,
            sentenceHistory = parsedSentenceHistory,
            grammarHistory = parsedGrammarHistory,
            shadowingHistory = parsedShadowingHistory,
            savedStories = parsedSavedStories,
            completedStories = parsedCompletedStories,
            favoriteStories = parsedFavoriteStories,
            storyProgress = parsedStoryProgress,
            dailyGoalMinutes = getIntField(blackList, "dailyGoalMinutes").takeIf { it > 0 } ?: defaultProgress.dailyGoalMinutes,
            ttsSpeed = blackList["ttsSpeed"]?.let { it.asPrimitive() }?.floatOrNull?.takeIf { it > 0f } ?: defaultProgress.ttsSpeed,
            ttsGender = blackList.getString("ttsGender").orEmpty().ifBlank { defaultProgress.ttsGender },
            ttsSettingsUpdatedAt = blackList.getLong("ttsSettingsUpdatedAt").takeIf { it > 0 } ?: defaultProgress.ttsSettingsUpdatedAt,
            isSyncEnabled = if (blackList.containsKey("isSyncEnabled")) blackList.getBoolean("isSyncEnabled") else defaultProgress.isSyncEnabled,
            isMagicSelectionEnabled = blackList.getBoolean("isMagicSelectionEnabled"),
            notificationState = parsedScoresByCourse,
            monthlyLessonStats = parsedMonthlyStats,
            celebratedMilestones = parsedRecentEvents,
            pronTest = safeParse<Map<String, PronTestProgress>>(blackList, "pronTest") { welmeRelJson.decodeFromJsonElement(it) } ?: defaultProgress.pronTest,
        ).copy(
            // Top-level fields (stats / user info)
            userName = record.getString("userName").orEmpty().ifBlank {
                // userName order: the record's userName, then the record's name, then userName
                // inside the blob, otherwise empty. For example, a blank userName with name "Sam"
                // gives "Sam".
                record.getString("name").orEmpty().ifBlank { blackList.getString("userName").orEmpty() }
            },
            userPhoto = if (!isSyncDisabled) (resolveAvatarUrl(record, blackList)
                ?: record.getString("userPhoto").orEmpty()
                    .ifBlank { record.getString("userAvatarUrl").orEmpty() }
                    .ifBlank { blackList.getString("userPhoto").orEmpty() }
                    .ifBlank { null }) else null,
            userAvatarUrl = if (isSyncDisabled) null else (resolveAvatarUrl(record, blackList)
                ?: record.getString("userAvatarUrl").orEmpty()
                    .ifBlank { record.getString("userPhoto").orEmpty() }
                    .ifBlank { null }),
            totalXp = if (record.containsKey("totalXp")) getIntField(record, "totalXp") else defaultProgress.totalXp,
            weeklyXp = if (record.containsKey("weeklyXp")) getIntField(record, "weeklyXp") else defaultProgress.weeklyXp,
            weeklyXpWeek = record.getString("weeklyXpWeek").orEmpty(),
            monthlyXp = if (record.containsKey("monthlyXp")) getIntField(record, "monthlyXp") else defaultProgress.monthlyXp,
            monthlyXpMonth = record.getString("monthlyXpMonth").orEmpty(),
            currentLeague = record.getString("currentLeague").orEmpty().ifBlank { defaultProgress.currentLeague },
            email = record.getString("email").orEmpty(),
            fcmToken = record.getString("fcmToken").orEmpty(),
            dailyUsageMinutes = getIntField(record, "dailyUsageMinutes"),
            weeklyUsageMinutes = getIntField(record, "weeklyUsageMinutes"),
            monthlyUsageMinutes = getIntField(record, "monthlyUsageMinutes"),
            createdAt = blackList.getLong("createdAt").takeIf { it > 0L } ?: parseCreatedTimestamp(record)
        )
    }

    /** Safely parse a JSON field, returning null when it is missing, null or fails to decode. */
    private inline fun <reified T> safeParse(
        obj: JsonObject,
        key: String,
        decode: (JsonElement) -> T,
    ): T? {
        // Any Exception thrown by decode is swallowed, so one malformed field cannot fail the
        // whole record. Callers cannot tell a missing field from a malformed one; both yield null.
        return try {
            // A missing key returns null before decode runs, and JsonNull is filtered on the next
            // line, so decode only ever sees a real value.
            val element = obj[key] ?: return null
            if (element is JsonNull) null else decode(element)
        } catch (_: Exception) {
            null
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  User ↔ PocketBase Record
    // ═══════════════════════════════════════════════════════════════

    /** Parse a PocketBase user record into a [User] model. */
    fun toUser(record: JsonObject): User {
        // Only top-level record fields are read here; unlike toUserProgress, no progress blob is
        // consulted.
        val isGuest = record.getBoolean("isGuest")
        val name = record.getString("name").orEmpty().ifBlank { record.getString("userName").orEmpty() }
        // photoHidden suppresses the photo entirely, and toUserProgress applies the same
        // flag to photoUrl and userAvatarUrl.
        val photo: String? = if (record.getBoolean("photoHidden")) null else {
            resolveAvatarUrl(record, null)
                ?: record.getString("userPhoto").orEmpty().ifBlank { record.getString("userAvatarUrl").orEmpty() }
        }
        // Every guest record gets the uid "guest" whatever its id is, so all guests share that
        // uid.
        val uid = if (isGuest) "guest" else record.getString("id").orEmpty()
        val email = record.getString("email").orEmpty().ifBlank { null }
        // Guests always get the fixed display name below, whatever name the record holds. A
        // signed-in user with no name gets null.
        val displayName = if (isGuest) "طالبنا المبدع" else name.ifBlank { null }
        // photo can be an empty string when no source yields a value; it is turned into null here,
        // just as blank email and anonymousUid are.
        val photoUrl = photo?.ifBlank { null }
        val anonymousUid = record.getString("anonymousUid").orEmpty().ifBlank { null }
        val verified = record.getBoolean("verified")
        // role and tier are stored as the enum names in any case; absent or unknown keeps USER / FREE.
        val role = UserRole.entries.firstOrNull { it.name.equals(record.getString("role"), true) } ?: UserRole.USER
        val tier = SubscriptionTier.entries.firstOrNull { it.name.equals(record.getString("tier"), true) } ?: SubscriptionTier.FREE
        return User(uid, email, null, displayName, photoUrl, anonymousUid, isGuest, verified, role, tier)
    }

    // ═══════════════════════════════════════════════════════════════
    //  UserReport ↔ PocketBase Record
    // ═══════════════════════════════════════════════════════════════

    /**
     * Parse a PocketBase `reports` record into a [UserReport] model.
     * `reportId` is preferred as the report ID, falling back to the record `id`.
     */
    fun toUserReport(record: JsonObject): UserReport {
        // Declared as a local function and run only when the constructor argument below is
        // evaluated. A decode failure in any single element drops the whole list to empty, not
        // just the bad entry. The messages block that follows uses the same rule.
        fun getAttachments() = try {
            val attachmentsArray = record["attachments"]
            if (attachmentsArray == null || attachmentsArray is JsonNull) emptyList()
            else {
                val list = welmeRelJson.decodeFromJsonElement<List<ReportAttachment>>(attachmentsArray)
                list
            }
        } catch (e: Exception) {
            emptyList()
        }

        val messages = try {
            val messagesArray = record["messages"]
            if (messagesArray == null || messagesArray is JsonNull) emptyList()
            else welmeRelJson.decodeFromJsonElement<List<ReportMessage>>(messagesArray)
        } catch (e: Exception) {
            emptyList()
        }

        // reportId falls back to the record id, so a blank reportId with id "r1" gives "r1".
        // status defaults to "Pending" and currentPage to "offline". A telegramMsgId of 0 becomes
        // null. A timestamp of 0 or less falls back to the created field. The presence timestamps
        // keep a primitive's raw content without JSON quotes, render any other element as JSON
        // text, and are null when the key is missing or null.
        return UserReport(
            reportId = run {
                val primary = record.getString("reportId").orEmpty()
                if (primary.isBlank()) record.getString("id").orEmpty()
                else primary
            },
            userId = record.getString("userId").orEmpty(),
            userName = record.getString("userName").orEmpty(),
            page = record.getString("page").orEmpty(),
            part = record.getString("part").orEmpty(),
            device = record.getString("device").orEmpty(),
            description = record.getString("description").orEmpty(),
            status = record.getString("status").orEmpty().ifBlank { "Pending" },
            canUserReply = record.getBoolean("canUserReply"),
            appVersion = record.getString("appVersion").orEmpty(),
            userEmail = record.getString("userEmail").orEmpty(),
            fcmToken = record.getString("fcmToken").orEmpty().ifBlank { null },
            timestamp = record.getLong("timestamp").takeIf { it > 0 } ?: parseCreatedTimestamp(record),
            attachments = getAttachments(),
            telegramMsgId = record.getLong("telegramMsgId").takeIf { it != 0L },
            // Device hardware fields
            screenResolution = record.getString("screenResolution").orEmpty(),
            screenInches = record.getString("screenInches").orEmpty(),
            screenDPI = record.getString("screenDPI").orEmpty(),
            screenDP = record.getString("screenDP").orEmpty(),
            screenDensity = record.getString("screenDensity").orEmpty(),
            androidVersion = record.getString("androidVersion").orEmpty(),
            // Live presence
            userOnline         = record.getBoolean("userOnline"),
            userInChat         = record.getBoolean("userInChat"),
            currentPage        = record.getString("currentPage").orEmpty().ifBlank { "offline" },
            presenceUpdatedAt  = record["presenceUpdatedAt"]?.run { when (this) { is JsonNull -> null; is kotlinx.serialization.json.JsonPrimitive -> this.content; else -> this.toString() } },
            reportPageSeenAt   = record["reportPageSeenAt"]?.run { when (this) { is JsonNull -> null; is kotlinx.serialization.json.JsonPrimitive -> this.content; else -> this.toString() } },
            messages = messages,
        )
    }

    /**
     * Converts the record's created string to epoch milliseconds in UTC, returning 0 when the
     * field is empty or neither pattern matches. Callers treat 0 as "no time known" only where
     * they check for it.
     */
    fun parseCreatedTimestamp(record: JsonObject): Long {
        // PocketBase 'created' field
        val raw = record.getString("created").orEmpty()
        // A missing or empty created field gives 0 without attempting to parse.
        if (raw.isEmpty()) return 0L
        return try {
            // Try formats: "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" or "yyyy-MM-dd HH:mm:ss.SSS'Z'"
            val normalizedDate = raw.replace('T', ' ')
            // SimpleDateFormat is not thread-safe, so a fresh instance per call keeps concurrent
            // callers from sharing parser state.
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'Z'", java.util.Locale.US)
            // Standard PocketBase dates are in UTC
            sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
            // The first pattern needs milliseconds and a trailing literal Z. A ParseException
            // yields null so that the second pattern gets a turn.
            val res = try { sdf.parse(normalizedDate) } catch (_: java.text.ParseException) { null }
            if (res != null) return res.time
            
            // The second pattern covers values with whole seconds and no fraction, still ending in
            // a literal Z.
            val sdf2 = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss'Z'", java.util.Locale.US)
            sdf2.timeZone = java.util.TimeZone.getTimeZone("UTC")
            // If this parse fails it throws, and the outer catch returns 0.
            val res2 = sdf2.parse(normalizedDate)
            if (res2 != null) return res2.time
            
            0L
        } catch (e: Exception) {
            0L
        }
    }

    // ═══════════════════════════════════════════════════════════════
    //  Helpers
    // ═══════════════════════════════════════════════════════════════

    /**
     * Resolve the avatar URL: direct URL fields first (record, then the progress blob),
     * then a PocketBase file URL built from the record id and `avatar` filename.
     */
    fun resolveAvatarUrl(record: JsonObject?, blackList: JsonObject?): String? {
        // A null record yields null even when a blob is given, since the blob is only a fallback
        // source.
        if (record == null) return null
        // 1. Try direct string fields
        val directPic = record.getString("userPhoto").orEmpty()
            .ifBlank { record.getString("userAvatarUrl").orEmpty() }
            .ifBlank { record.getString("photoUrl").orEmpty() }
            .ifBlank { record.getString("googlePicture").orEmpty() }
            .ifBlank {
                // A null blob is allowed, as in toUser and recordToLeaderboardEntry. In that
                // case only record fields are consulted.
                if (blackList != null) {
                    // The blob is consulted only after all four record fields are blank, and it is
                    // checked only for userPhoto and then userAvatarUrl.
                    blackList.getString("userPhoto").orEmpty().ifBlank { blackList.getString("userAvatarUrl").orEmpty() }
                } else ""
            }
        // Any non-blank direct value is returned as-is, without checking that it is a URL.
        if (directPic.isNotBlank()) return directPic

        // 2. Fall back to PocketBase file field construction
        val avatar = record.getString("avatar").orEmpty()
        val id = record.getString("id").orEmpty()
        // The file URL needs both the avatar filename and the record id; if either is blank there
        // is no avatar.
        if (avatar.isBlank() || id.isBlank()) return null
        // For example, no direct fields, avatar "a.png" and id "abc" lead to buildFileUrl("users",
        // "abc", "a.png").
        return PocketBaseClient.buildFileUrl("users", id, avatar)
    }

    /**
     * A null record, a missing key or a value with no integer form (such as 3.5) all give 0.
     * Callers cannot tell a stored 0 from a missing field, which is why toUserProgress checks
     * containsKey before reading the XP fields.
     */
    fun getIntField(record: JsonObject?, key: String): Int {
        val element: JsonElement? = record?.get(key)
        return element?.let { it.asPrimitive() }?.intOrNull ?: 0
    }

    // ── Leaderboard helpers ──────────────────────────────────────

    /**
     * Parse a PocketBase leaderboard record into a [UserProgress]
     * populated only with leaderboard-relevant fields.
     */
    fun recordToLeaderboardEntry(record: JsonObject): UserProgress {
        // The period keys here are "week" and "month", not the weeklyXpWeek and monthlyXpMonth
        // keys read from user records. No progress blob is consulted. userPhoto and userAvatarUrl
        // are computed the same way and so always match. A blank league gets the fixed default
        // name, and all other fields keep the UserProgress defaults.
        return UserProgress(
            uid = record.getString("uid").orEmpty().ifBlank { record.getString("id").orEmpty() },
            userName = record.getString("userName").orEmpty().ifBlank { "طالبنا المبدع" },
            userPhoto = resolveAvatarUrl(record, null) ?: record.getString("userPhoto").orEmpty().ifBlank { null },
            totalXp = getIntField(record, "totalXp"),
            weeklyXp = getIntField(record, "weeklyXp"),
            weeklyXpWeek = record.getString("week").orEmpty(),
            monthlyXp = getIntField(record, "monthlyXp"),
            monthlyXpMonth = record.getString("month").orEmpty(),
            currentLeague = record.getString("currentLeague").orEmpty().ifBlank { "البرونزية" },
            userAvatarUrl = resolveAvatarUrl(record, null) ?: record.getString("userPhoto").orEmpty().ifBlank { null },
        )
    }

    // ═══════════════════════════════════════════════════════════════
    //  RssNewsItem ↔ PocketBase Record
    // ═══════════════════════════════════════════════════════════════

    /**
     * Parse a PocketBase news record into an [RssNewsItem].
     */
    fun toRssNewsItem(record: JsonObject): RssNewsItem {
        // Optional text fields (description, pubDate, imageUrl) turn blank into null, while link,
        // title, sourceName and category stay empty strings. A timestamp of 0 or less falls back
        // to the created field.
        return RssNewsItem(
            link = record.getString("link").orEmpty(),
            title = record.getString("title").orEmpty(),
            description = record.getString("description").orEmpty().ifBlank { null },
            pubDate = record.getString("pubDate").orEmpty().ifBlank { null },
            pubDateTimestamp = record.getLong("pubDateTimestamp"),
            imageUrl = record.getString("imageUrl").orEmpty().ifBlank { null },
            sourceName = record.getString("sourceName").orEmpty(),
            category = record.getString("category").orEmpty(),
            timestamp = record.getLong("timestamp").takeIf { it > 0 } ?: parseCreatedTimestamp(record),
            isSaved = record.getBoolean("isSaved"),
        )
    }
    // ═══════════════════════════════════════════════════════════════
    //  Article Cache Helpers
    // ═══════════════════════════════════════════════════════════════

    /**
     * Build a URL-safe cache key for a (url + level + mode) triple.
     * The URL is hashed with SHA-256 and Base64-encoded (URL-safe, no padding).
     */
    @Throws(NoSuchAlgorithmException::class)
    fun buildArticleCacheKey(articleUrl: String, level: String, mode: String): String {
        // SHA-256 gives 32 bytes, which become 43 Base64 characters without padding. URL_SAFE uses
        // - and _ in place of + and /, and NO_WRAP keeps the output on one line. The same URL
        // always gives the same hash, and URLs differing only in letter case give different ones.
        val hash = MessageDigest.getInstance("SHA-256")
            .digest(articleUrl.toByteArray(Charsets.UTF_8))
            .let { Base64.encodeToString(it, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE) }
        // level and mode are appended unencoded. Because the hash itself can contain '_',
        // splitting the key on '_' will not reliably recover the parts; treat the key as opaque.
        return "${hash}_${level}_$mode"
    }


}
