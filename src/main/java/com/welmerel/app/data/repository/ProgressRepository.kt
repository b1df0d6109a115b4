/*
 * Keeps a user's learning progress in a local ProgressDataStore and reconciles it with the user's
 * PocketBase record. Local changes are saved to the store first and then pushed by uploadProgress,
 * which merges them into the record's existing progress object and sends it over the
 * "updateMyProgress" RPC. syncProgress goes the other way: it maps the remote record, combines it
 * with the local value through mergeProgress, and writes the result to whichever side differs from
 * it. The per-user backend paths skip the empty id and the literal "guest", while guest data has
 * its own RPC. Leaderboard reads list the "leaderboard" collection and then zero and re-sort
 * period XP on the device.
 */
package com.welmerel.app.data.repository

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.firestore.FirebaseFirestore
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.PronTestProgress
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.ShadowingProgressCodec
import com.welmerel.app.data.models.UsageStats
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.UserProgressSanitizer
import com.welmerel.app.data.models.VocabularySettings
import com.welmerel.app.data.models.XpPeriods
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.utils.BackendConfig
import com.welmerel.app.utils.SecureLog
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getObject
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Holds the application context, used for package lookups, and the data store that serves as the
 * local copy of progress. Each update reads the current local value with first() before changing
 * it.
 */
class ProgressRepository(
    private val appContext: Context,
    private val dataStore: ProgressDataStore,
) {
    private var lastUploadServerPhoto: String? = null
    private var lastUploadServerReadAt: Long = 0L
    private val firestore = FirebaseFirestore.getInstance()
    private val usersCollection = firestore.collection("users")
    private val leaderboardCollection = firestore.collection("leaderboard")
    private val guestUsersCollection = firestore.collection("guestUsers")
    /**
     * Computed on first access from the installed package's versionName. It becomes "" when the
     * lookup throws or versionName is null, and an empty value keeps the appVersion field out of
     * upload bodies.
     */
    val appVersion: String by lazy {
        try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            SecureLog.d("Could not read installed app version: ${e.message}")
            ""
        }
    }
    /**
     * Read once and cached. distributionChannel below only forwards to it.
     */
    val clientDistributionChannel: String by lazy { readDistributionChannel() }
    val distributionChannel: String get() = clientDistributionChannel
    private var lastUploadExists: Boolean = true
    private var lastUploadServerName: String = ""
    private var lastUploadRemote: UserProgress = UserProgress("")

    /**
     * Reads the "DISTRIBUTION_CHANNEL" string from the application's meta-data bundle. A missing
     * bundle, a missing key or any exception from the lookup all give "".
     */
    private fun readDistributionChannel(): String {
        return try {
            val applicationInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            applicationInfo.metaData?.getString("DISTRIBUTION_CHANNEL").orEmpty()
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * A live view of the locally stored progress for this id; nothing here touches the backend.
     */
    fun progressFlow(userId: String): Flow<UserProgress> = dataStore.getUserProgress(userId)

    /**
     * Applies transform to the current local snapshot. When the result equals the input, neither
     * the save nor the upload runs, so a transform that changes nothing causes no network traffic.
     * An empty id does nothing at all.
     */
    suspend fun patchProgress(userId: String, transform: (UserProgress) -> UserProgress) {
        if (userId.isEmpty()) return
        val current = dataStore.getUserProgress(userId).first()
        val updated = transform(current)
        if (updated == current) return
        dataStore.saveProgress(userId, updated)
        // Guest progress is saved on the device only. uploadProgress would also return early for
        // "guest", but this check skips the call.
        if (userId != "guest") {
            uploadProgress(userId, updated)
        }
    }

    /**
     * Saves without any equality check. uploadProgress then returns early for the empty id or
     * "guest", so those ids stay local.
     */
    suspend fun saveAndUploadProgress(userId: String, progress: UserProgress) {
        dataStore.saveProgress(userId, progress)
        uploadProgress(userId, progress)
    }

    /**
     * Builds the guest RPC body from a loosely typed map. A usage value that is not a Number
     * becomes 0, and a Number is truncated, so 12.7 is sent as 12. Strings and lists are put into
     * the body only when they are non-empty.
     */
    suspend fun syncGuestData(data: Map<String, Any?>) {
        ensureBackendConfig()
        try {
            val body = buildJsonObject {
                // The current time as an ISO-8601 instant string.
                put("lastSeenAt", Instant.now().toString())
                put("dailyUsageMinutes", (data["dailyUsageMinutes"] as? Number)?.toInt() ?: 0)
                put("weeklyUsageMinutes", (data["weeklyUsageMinutes"] as? Number)?.toInt() ?: 0)
                put("monthlyUsageMinutes", (data["monthlyUsageMinutes"] as? Number)?.toInt() ?: 0)
                val bodyAppVersion = data["appVersion"] as? String ?: ""
                if (bodyAppVersion.isNotEmpty()) put("appVersion", bodyAppVersion)
                val bodyDistributionChannel = data["distributionChannel"] as? String ?: ""
                if (bodyDistributionChannel.isNotEmpty()) put("distributionChannel", bodyDistributionChannel)
                @Suppress("UNCHECKED_CAST")
                val completedLessons = data["completedLessons"] as? List<String> ?: emptyList()
                if (completedLessons.isNotEmpty()) {
                    put("completedLessons", buildJsonArray { completedLessons.forEach { add(it) } })
                }
                @Suppress("UNCHECKED_CAST")
                val unlockedLevels = data["unlockedLevels"] as? List<String> ?: emptyList()
                if (unlockedLevels.isNotEmpty()) {
                    put("unlockedLevels", buildJsonArray { unlockedLevels.forEach { add(it) } })
                }
                @Suppress("UNCHECKED_CAST")
                val completedStories = data["completedStories"] as? List<String> ?: emptyList()
                if (completedStories.isNotEmpty()) {
                    put("completedStories", buildJsonArray { completedStories.forEach { add(it) } })
                }
            }
            // Exceptions from building the body or from the RPC are caught below and go no further
            // than this method.
            PocketBaseClient.rpc("updateMyGuestData", body)
        } catch (e: Exception) {
            // Guest data write failure is non-critical; swallow it.
            e.message
        }
    }

    /**
     * Returns true for the empty id and "guest" because nothing remote belongs to them. Otherwise
     * it sends an empty progress object first and removes the local copy only if that RPC did not
     * throw. Any exception returns false and leaves local data in place.
     */
    suspend fun deleteUserData(userId: String): Boolean {
        if (userId.isEmpty() || userId == "guest") return true
        ensureBackendConfig()
        return try {
            PocketBaseClient.rpc("updateMyProgress", buildJsonObject { put("progress", buildJsonObject {}) })
            dataStore.deleteProgress(userId)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The local save happens before any network work, so the new settings persist even when the
     * record is missing, in which case the method returns after the save, or when the RPC fails.
     * Unlike uploadProgress, only the merged progress object is sent, with no usage minutes and no
     * FCM token.
     */
    suspend fun updateVocabularySettings(userId: String, settings: VocabularySettings) {
        if (userId.isEmpty() || userId == "guest") return
        val current = dataStore.getUserProgress(userId).first()
        val updated = current.copy(vocabularySettings = settings)
        dataStore.saveProgress(userId, updated)
        ensureBackendConfig()
        try {
            val userRecord = PocketBaseClient.getUserRecord(userId) ?: return
            val mergedProgress = PbMappers.mergeProgressIntoRecord(userRecord.getObject("progress"), updated)
            PocketBaseClient.rpc("updateMyProgress", buildJsonObject { put("progress", mergedProgress) })
        } catch (_: Exception) {
            // ignore background write error
        }
    }

    /**
     * toSet().toList() removes duplicates and keeps first-occurrence order, so ["a","b"] plus "a"
     * stays ["a","b"], while "c" is appended to give ["a","b","c"]. There is no id check here. The
     * upload step skips the empty id and "guest", but the local save still happens.
     */
    suspend fun updateVocabularyHistory(userId: String, word: String) {
        val current = dataStore.getUserProgress(userId).first()
        val updated = current.copy(
            vocabularyHistory = (current.vocabularyHistory + word).toSet().toList()
        )
        saveAndUploadProgress(userId, updated)
    }

    /**
     * Fetches the user record to get its current progress JSON, merges the local progress into it
     * through PbMappers, and sends the merge together with the top-level usage minutes, app
     * version and distribution channel.
     */
    suspend fun uploadProgress(userId: String, progress: UserProgress) {
        if (userId.isEmpty() || userId == "guest") return
        ensureBackendConfig()
        try {
            val userRecord = PocketBaseClient.getUserRecord(userId)
            // A missing record ends the upload, so this path never creates a record.
            if (userRecord == null) {
                SecureLog.d("Record $userId does not exist. Skipping upload to prevent recreation.")
                return
            }
            val existingProgress = userRecord.getObject("progress")
            val body = buildJsonObject {
                put("progress", PbMappers.mergeProgressIntoRecord(existingProgress, progress))
                put("dailyUsageMinutes", progress.dailyUsageMinutes)
                put("weeklyUsageMinutes", progress.weeklyUsageMinutes)
                put("monthlyUsageMinutes", progress.monthlyUsageMinutes)
                if (appVersion.isNotEmpty()) put("appVersion", appVersion)
                if (clientDistributionChannel.isNotEmpty()) put("distributionChannel", clientDistributionChannel)
            }
            PocketBaseClient.rpc("updateMyProgress", body)

            // The token goes in a second RPC, only when it is non-empty and only after the
            // progress RPC returned without throwing.
            if (progress.fcmToken.isNotEmpty()) {
                PocketBaseClient.rpc("updateMyFcmToken", buildJsonObject { put("fcmToken", progress.fcmToken) })
            }
        } catch (e: Exception) {
            // Failures are reported and not rethrown, so callers such as patchProgress and
            // syncProgress carry on as if the upload finished.
            CrashReporter.recordException(null, e, "ProgressRepo", "Sync Progress")
        }
    }

    /**
     * Pulls the remote record, merges it with local progress and writes back only where needed.
     * For example, when local holds a completed lesson the server lacks, the merge differs from
     * remote and is uploaded; when the merge equals local, nothing is saved locally.
     */
    suspend fun syncProgress(userId: String?) {
        if (userId == null || userId.isEmpty() || userId == "guest") return
        ensureBackendConfig()
        try {
            val record = PocketBaseClient.getUserRecord(userId) ?: return
            // runCatching keeps mapping exceptions out of the crash reporter. They are only
            // logged, and the sync stops when mapping fails or yields null.
            val mapped = runCatching { PbMappers.toUserProgress(record) }
            mapped.exceptionOrNull()?.let {
                SecureLog.d("PB mapping failed for $userId: ${it.message}")
            }
            val remoteProgress = mapped.getOrNull() ?: return
            val local = dataStore.getUserProgress(userId).first()

            val mergedProgress = mergeProgress(local, remoteProgress)
            if (mergedProgress != local) {
                dataStore.saveProgress(userId, mergedProgress)
            }
            // uploadProgress merges again into the record it fetches, so the remote object
            // receives mergedProgress on top of whatever the server already holds.
            if (mergedProgress != remoteProgress) {
                uploadProgress(userId, mergedProgress)
            }
        } catch (e: Exception) {
            CrashReporter.recordException(null, e, "ProgressRepo", "Sync Progress")
        }
    }

    /**
     * Emits once: the first page of up to 100 leaderboard records with no filter, ranked on the
     * device. Exceptions are not caught here, so they reach the collector.
     */
    fun getLeaderboardFlow(period: LeaderboardPeriod): Flow<List<UserProgress>> {
        val limit = 100
        return channelFlow {
            ensureBackendConfig()
            val page = PocketBaseClient.listRecords("leaderboard", 1, limit, "")
            val rows = ArrayList<UserProgress>()
            // Items that map to null are dropped, so the list can be shorter than the page.
            page["items"]?.jsonArray?.forEach { item ->
                PbMappers.toUserProgress(item.jsonObject)?.let { rows.add(it) }
            }
            send(normalizePeriodRows(rows, period))
        }
    }

    /**
     * Computes a rank for a user outside the listed rows as the count of other rows at or above
     * minXp in the chosen period, plus one. For example, WEEKLY with minXp 50 and 7 matching rows
     * gives 8. Any exception gives 0.
     */
    suspend fun getUserOutOfListRank(currentUid: String, minXp: Int, period: LeaderboardPeriod): Int {
        ensureBackendConfig()
        return try {
            // Quotes are stripped so the uid cannot break out of the filter string.
            var filter = "uid != \"" + currentUid.replace("\"", "") + "\""
            when (period) {
                // Rows with an empty week key are counted along with rows in the current week.
                // When minXp is 0 or less, only the uid exclusion remains, so the result is every
                // other row plus one.
                LeaderboardPeriod.WEEKLY -> if (minXp > 0) {
                    filter = filter + " && (week = \"" + XpPeriods.currentWeekKey() + "\" || week = \"\") && weeklyXp >= " + minXp
                }
                LeaderboardPeriod.MONTHLY -> if (minXp > 0) {
                    filter = filter + " && (month = \"" + XpPeriods.currentMonthKey() + "\" || month = \"\") && monthlyXp >= " + minXp
                }
                LeaderboardPeriod.ALL_TIME -> if (minXp > 0) {
                    filter = filter + " && totalXp >= " + minXp
                }
            }
            // A page size of 1 is enough because only totalItems is read.
            val result = PocketBaseClient.listRecords("leaderboard", 1, 1, filter)
            // A missing or non-integer totalItems counts as 0, giving rank 1.
            val totalItems = result["totalItems"]?.jsonPrimitive?.intOrNull ?: 0
            totalItems + 1
        } catch (e: Exception) {
            CrashReporter.recordException(null, e, "Leaderboard", "OutOfListRank")
            0
        }
    }

    /**
     * Zeroes weeklyXp when a row's week key is non-empty and not the current one, and does the
     * same for monthlyXp with the month key. An empty key is treated as current. For example, a
     * row with 300 weekly XP under last week's key becomes 0 and sorts to the bottom of WEEKLY.
     */
    private fun normalizePeriodRows(list: List<UserProgress>, period: LeaderboardPeriod): List<UserProgress> {
        val weekKey = XpPeriods.currentWeekKey()
        val monthKey = XpPeriods.currentMonthKey()
        return list
            .map { progress ->
                val weeklyRolledOver = progress.weeklyXpWeek.isNotEmpty() && progress.weeklyXpWeek != weekKey
                val monthlyRolledOver = progress.monthlyXpMonth.isNotEmpty() && progress.monthlyXpMonth != monthKey
                if (!weeklyRolledOver && !monthlyRolledOver) progress
                else progress.copy(
                    weeklyXp = if (weeklyRolledOver) 0 else progress.weeklyXp,
                    monthlyXp = if (monthlyRolledOver) 0 else progress.monthlyXp,
                )
            }
            .sortedByDescending {
                // sortedByDescending is stable, so rows with equal XP keep the order the server
                // returned.
                when (period) {
                    LeaderboardPeriod.WEEKLY -> it.weeklyXp
                    LeaderboardPeriod.MONTHLY -> it.monthlyXp
                    LeaderboardPeriod.ALL_TIME -> it.totalXp
                }
            }
    }

    companion object {
        // Forces BackendConfig initialization.
        private fun ensureBackendConfig() {
            BackendConfig.INSTANCE
        }

        /**
         * Returns the same map instance when it is within limit. Otherwise it builds a new map of
         * the limit entries with the largest selector values, in descending order. For example,
         * {a=10, b=30, c=20} with limit 2 becomes {b=30, c=20}. Equal values keep their input
         * order.
         */
        fun <K, V, R : Comparable<R>> capMap(map: Map<K, V>, limit: Int, selector: (Map.Entry<K, V>) -> R): Map<K, V> {
            if (map.size <= limit) return map
            return map.entries.sortedByDescending(selector).take(limit).associate { it.key to it.value }
        }

        /**
         * Combines two progress snapshots field by field. Keyed maps are combined per key by score
         * or date. Lists are unioned, de-duplicated and capped. Counters take the maximum, and
         * dated settings take the newer side. The result starts from local.copy, so any field not
         * named keeps the local value. Sections, quizzes, smart path, story progress and the TTS
         * timestamp come from the sanitized copies, while the remaining fields read the raw
         * inputs.
         */
        fun mergeProgress(local: UserProgress, remote: UserProgress): UserProgress {
            val lSan = UserProgressSanitizer.sanitize(local)
            val rSan = UserProgressSanitizer.sanitize(remote)

            val mergedSections = LinkedHashMap<String, SectionAssessment>()
            // The key union keeps local keys first and then remote-only keys, and this sets the
            // iteration order of the merged map.
            val sectionIds = lSan.sections.keys + rSan.sections.keys
            sectionIds.forEach { id ->
                val l = lSan.sections[id]
                val r = rSan.sections[id]
                mergedSections[id] = when {
                    l != null && r != null -> {
                        // The later result date wins, with remote winning ties; a missing results
                        // object counts as date 0. The !! in the next branch cannot throw, because
                        // every id came from one of the two maps.
                        if ((r.results?.date ?: 0L) >= (l.results?.date ?: 0L)) r else l
                    }
                    r == null -> l!!
                    else -> r
                }
            }

            val mergedQuizzes = LinkedHashMap<String, QuizResult>()
            val quizIds = lSan.quizAnswers.keys + rSan.quizAnswers.keys
            quizIds.forEach { id ->
                val l = lSan.quizAnswers[id]
                val r = rSan.quizAnswers[id]
                mergedQuizzes[id] = when {
                    l != null && r != null -> {
                        // The higher percentage wins, with local winning ties. Smart path entries
                        // below follow the same rule.
                        if (l.percentage < r.percentage) r else l
                    }
                    l == null -> r!!
                    else -> l
                }
            }

            val mergedSmart = LinkedHashMap<String, QuizResult>()
            val smartIds = lSan.smartPathProgress.keys + rSan.smartPathProgress.keys
            smartIds.forEach { id ->
                val l = lSan.smartPathProgress[id]
                val r = rSan.smartPathProgress[id]
                mergedSmart[id] = when {
                    l != null && r != null -> {
                        if (l.percentage < r.percentage) r else l
                    }
                    l == null -> r!!
                    else -> l
                }
            }

            // Union by session id, keeping the newest copy of each, capped to the most recent rows.
            val mergedChat = (local.chatHistory + remote.chatHistory)
                .groupBy { it.id }
                .map { (_, group) -> group.maxByOrNull { it.date }!! }
                .sortedByDescending { it.date }
                .take(200)
            // Same rule as chat history, keyed by sessionId, keeping the 1000 newest.
            val mergedShadow = (local.shadowingHistory + remote.shadowingHistory)
                .groupBy { it.sessionId }
                .map { (_, group) -> group.maxByOrNull { it.date }!! }
                .sortedByDescending { it.date }
                .take(1000)

            val mergedStoryProgress = LinkedHashMap<String, Float>()
            val storyIds = lSan.storyProgress.keys + rSan.storyProgress.keys
            storyIds.forEach { id ->
                val l = lSan.storyProgress[id] ?: 0f
                val r = rSan.storyProgress[id] ?: 0f
                // An id present on only one side is compared against 0, so the present value is
                // kept.
                mergedStoryProgress[id] = Math.max(l, r)
            }

            // Caps are applied after merging and keep the highest scores or, for sections, the
            // newest result dates. Low-scoring entries are dropped even when they are recent.
            val finalQuizzes = capMap(mergedQuizzes, 3000) { it.value.percentage }
            val finalSmart = capMap(mergedSmart, 1000) { it.value.percentage }
            val finalSections = capMap(mergedSections, 200) { it.value.results?.date ?: 0L }
            val finalStory = capMap(mergedStoryProgress, 2000) { it.value }

            // Strictly greater, so on equal timestamps the local speed and gender are kept.
            val useRemoteSync = rSan.ttsSettingsUpdatedAt > lSan.ttsSettingsUpdatedAt

            // Period XP from the server only counts while it belongs to the current period.
            val weeklyXp = if (remote.weeklyXpWeek.isNotEmpty() && remote.weeklyXpWeek != XpPeriods.currentWeekKey()) 0 else remote.weeklyXp
            val monthlyXp = if (remote.monthlyXpMonth.isNotEmpty() && remote.monthlyXpMonth != XpPeriods.currentMonthKey()) 0 else remote.monthlyXp

            // The union removes duplicate entries. Plain levels are kept as they are, and
            // shadowing markers are rebuilt as one entry per level from the codec's level-to-count
            // map, so {2 to 5} becomes "SHADOWING_L2_C5".
            val allUnlocked = (local.unlockedLevels + remote.unlockedLevels).toSet().toList()
            val plainUnlocked = allUnlocked.filterNot { ShadowingProgressCodec.isShadowingMarker(it) }
            val shadowingMarkers = ShadowingProgressCodec.mapHighestCountByLevel(allUnlocked)
                .map { (level, count) -> "SHADOWING_L" + level + "_C" + count }

            ensureBackendConfig()
            // Unioned lists put local entries first and take() keeps the first entries, so
            // remote-only items are trimmed first once a cap is reached. Celebrated milestones use
            // takeLast instead. savedWords keeps the local copy of a repeated word. Daily minutes
            // take the per-day maximum, while dates take the later side. The XP-minute fields and
            // a non-empty fcmToken stay local. The avatar falls back from remote avatar to remote
            // photo to local avatar. XP, league, reminder time and flags come from remote.
            return local.copy(
                completedLessons = (local.completedLessons + remote.completedLessons).toSet().toList().take(5000),
                unlockedLevels = plainUnlocked + shadowingMarkers,
                quizAnswers = finalQuizzes,
                usageStats = UsageStats(
                    dailyMinutes = (local.usageStats.dailyMinutes.keys + remote.usageStats.dailyMinutes.keys).associateWith { key ->
                        Math.max(local.usageStats.dailyMinutes[key] ?: 0, remote.usageStats.dailyMinutes[key] ?: 0)
                    },
                    lastActiveDate = if (remote.usageStats.lastActiveDate > local.usageStats.lastActiveDate) remote.usageStats.lastActiveDate else local.usageStats.lastActiveDate,
                    currentStreak = Math.max(local.usageStats.currentStreak, remote.usageStats.currentStreak),
                    longestStreak = Math.max(local.usageStats.longestStreak, remote.usageStats.longestStreak),
                    lastStreakUpdateDate = if (remote.usageStats.lastStreakUpdateDate > local.usageStats.lastStreakUpdateDate) remote.usageStats.lastStreakUpdateDate else local.usageStats.lastStreakUpdateDate,
                    lastGoalReachedDate = if (remote.usageStats.lastGoalReachedDate > local.usageStats.lastGoalReachedDate) remote.usageStats.lastGoalReachedDate else local.usageStats.lastGoalReachedDate,
                    lastHalfGoalReachedDate = if (remote.usageStats.lastHalfGoalReachedDate > local.usageStats.lastHalfGoalReachedDate) remote.usageStats.lastHalfGoalReachedDate else local.usageStats.lastHalfGoalReachedDate,
                    xpMinutesDate = local.usageStats.xpMinutesDate,
                    xpMinutesCredited = local.usageStats.xpMinutesCredited
                ),
                savedWords = (local.savedWords + remote.savedWords).distinctBy { it.word }.take(2000),
                reminderTime = remote.reminderTime,
                chatHistory = mergedChat,
                smartPath = remote.smartPath ?: local.smartPath,
                assessmentResults = remote.assessmentResults?.takeIf { it.date >= (local.assessmentResults?.date ?: 0L) } ?: local.assessmentResults,
                smartPathProgress = finalSmart,
                sections = finalSections,
                favoriteSentences = (local.favoriteSentences + remote.favoriteSentences).toSet().toList().take(2000),
                consultantPlan = remote.consultantPlan?.takeIf { it.createdAt >= (local.consultantPlan?.createdAt ?: 0L) } ?: local.consultantPlan,
                vocabularySettings = if (remote.vocabularySettings.lastUpdated > local.vocabularySettings.lastUpdated) remote.vocabularySettings else local.vocabularySettings,
                sentenceSettings = if (remote.sentenceSettings.lastUpdated > local.sentenceSettings.lastUpdated) remote.sentenceSettings else local.sentenceSettings,
                vocabularyHistory = (local.vocabularyHistory + remote.vocabularyHistory).toSet().toList().take(2000),
                sentenceHistory = (local.sentenceHistory + remote.sentenceHistory).toSet().toList().take(2000),
                grammarHistory = (local.grammarHistory + remote.grammarHistory).toSet().toList().take(2000),
                shadowingHistory = mergedShadow,
                savedStories = (local.savedStories + remote.savedStories).toSet().toList().take(2000),
                completedStories = (local.completedStories + remote.completedStories).toSet().toList().take(2000),
                favoriteStories = (local.favoriteStories + remote.favoriteStories).toSet().toList().take(2000),
                storyProgress = finalStory,
                // Per test and item the higher level wins, so a device that never took a test
                // cannot lower what another device reached.
                pronTest = (local.pronTest.keys + remote.pronTest.keys).associateWith { key ->
                    val l = local.pronTest[key]?.unlockedLevels.orEmpty()
                    val r = remote.pronTest[key]?.unlockedLevels.orEmpty()
                    // For example, local {a=2} and remote {a=3, b=1} merge to {a=3, b=1}. An item
                    // missing on one side is compared against 0.
                    PronTestProgress((l.keys + r.keys).associateWith { maxOf(l[it] ?: 0, r[it] ?: 0) })
                },
                notificationState = (local.notificationState.keys + remote.notificationState.keys).associateWith { key ->
                    val l = local.notificationState[key] ?: ""
                    val r = remote.notificationState[key] ?: ""
                    // Strings are compared lexicographically and the larger one wins, so an absent
                    // entry, read as "", loses to any present value.
                    if (l < r) r else l
                },
                monthlyLessonStats = run {
                    val localStats = local.monthlyLessonStats
                    val remoteStats = remote.monthlyLessonStats
                    // With equal month keys, the total and each course count take the larger
                    // value. Two empty keys return the local stats unchanged.
                    when {
                        localStats.monthKey == remoteStats.monthKey -> {
                            if (localStats.monthKey.isEmpty()) localStats
                            else {
                                val total = Math.max(localStats.total, remoteStats.total)
                                val mergedCourses = (localStats.perCourse.keys + remoteStats.perCourse.keys).associateWith { key ->
                                    Math.max(localStats.perCourse[key] ?: 0, remoteStats.perCourse[key] ?: 0)
                                }
                                localStats.copy(total = total, perCourse = mergedCourses)
                            }
                        }
                        // Different month keys are compared as strings, and the greater key's
                        // stats replace the other side completely.
                        localStats.monthKey > remoteStats.monthKey -> localStats
                        else -> remoteStats
                    }
                },
                celebratedMilestones = (local.celebratedMilestones + remote.celebratedMilestones).toSet().toList().takeLast(50),
                dailyGoalMinutes = Math.max(local.dailyGoalMinutes, remote.dailyGoalMinutes),
                ttsSpeed = if (useRemoteSync) remote.ttsSpeed else local.ttsSpeed,
                ttsGender = if (useRemoteSync) remote.ttsGender else local.ttsGender,
                ttsSettingsUpdatedAt = Math.max(lSan.ttsSettingsUpdatedAt, rSan.ttsSettingsUpdatedAt),
                isSyncEnabled = remote.isSyncEnabled,
                userName = if (remote.userName.isNotEmpty()) remote.userName else local.userName,
                userPhoto = if (remote.userPhoto.isNullOrBlank()) local.userPhoto else remote.userPhoto,
                totalXp = remote.totalXp, // Server is source of truth
                weeklyXp = weeklyXp,
                weeklyXpWeek = remote.weeklyXpWeek,
                monthlyXp = monthlyXp,
                monthlyXpMonth = remote.monthlyXpMonth,
                currentLeague = remote.currentLeague,
                isMagicSelectionEnabled = remote.isMagicSelectionEnabled,
                email = if (remote.email.isNotEmpty()) remote.email else local.email,
                fcmToken = if (local.fcmToken.isNotEmpty()) local.fcmToken else remote.fcmToken,
                dailyUsageMinutes = Math.max(local.dailyUsageMinutes, remote.dailyUsageMinutes),
                weeklyUsageMinutes = Math.max(local.weeklyUsageMinutes, remote.weeklyUsageMinutes),
                monthlyUsageMinutes = Math.max(local.monthlyUsageMinutes, remote.monthlyUsageMinutes),
                userAvatarUrl = if (remote.userAvatarUrl.isNullOrBlank()) remote.userPhoto?.takeIf { it.isNotBlank() } ?: local.userAvatarUrl else remote.userAvatarUrl,
            )
        }
    }
}
