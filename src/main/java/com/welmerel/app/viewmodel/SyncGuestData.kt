/*
 * Reads the guest's stored progress, recomputes its statistics and publishes it to userProgress.
 * It then uploads identity, app version, usage minutes and progress lists, stamped with a
 * server-side lastSeenAt.
 */
package com.welmerel.app.viewmodel

import com.google.firebase.firestore.FieldValue
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.flow.first

/**
 * Sends the guest's progress and usage statistics to the backend.
 *
 * Failures are reported to [CrashReporter].
 */
internal suspend fun MainViewModel.syncGuestData(actualUid: String) {
    // A failed package lookup yields "unknown" instead of aborting the sync.
    val version = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        "unknown"
    }

    try {
        // Progress is read under the "guest" key, not actualUid, which goes into the payload only
        // as anonymousUid.
        val rawProgress = dataStore.getUserProgress("guest").first()
        val progress = withComputedStats(rawProgress)
        // Set before the upload, so the UI shows the computed stats even if the sync fails.
        userProgress.value = progress
        val data = mapOf(
            "isGuest" to true,
            "anonymousUid" to actualUid,
            "appVersion" to version,
            "lastSeenAt" to FieldValue.serverTimestamp(),
            "dailyUsageMinutes" to progress.dailyUsageMinutes,
            "weeklyUsageMinutes" to progress.weeklyUsageMinutes,
            "monthlyUsageMinutes" to progress.monthlyUsageMinutes,
            "distributionChannel" to progressRepository.clientDistributionChannel,
            "completedLessons" to progress.completedLessons,
            "unlockedLevels" to progress.unlockedLevels,
            "completedStories" to progress.completedStories
        )
        progressRepository.syncGuestData(data)
    } catch (e: Exception) {
        e.message
        CrashReporter.report(null, e, "MainViewModel", "syncGuestData")
    }
}
