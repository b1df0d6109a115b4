package com.welmerel.app.viewmodel

import com.google.firebase.messaging.FirebaseMessaging
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.utils.SessionErrorClassifier
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.shared.data.pocketbase.PocketRealtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun MainViewModel.observeUserSession(initScope: CoroutineScope, uid: String) {
    val sessionValid = authRepository.validateSession()
    val authenticatedAfterSessionCheck = authRepository.isAuthenticated(uid)
    // A failed check or an authenticated state is used directly; only a successful validation
    // without a session gets one delayed recheck.
    val manualActiveSession = if (sessionValid.isFailure || authenticatedAfterSessionCheck) {
        authenticatedAfterSessionCheck
    } else {
        // Give the auth state a short moment to settle, then check again.
        delay(3_000L)
        authRepository.isAuthenticated(uid)
    }
    // Sign out only on a definitive auth error or when no active session remains.
    if (SessionErrorClassifier.isDefinitiveAuthError(sessionValid.exceptionOrNull()) || !manualActiveSession) {
        authRepository.signOut()
        dataStore.deleteProgress(uid)
        // Observers now see a guest placeholder instead of this user's progress.
        userProgress.value = UserProgress(uid = "guest")
    } else {
        selectLeaderboardPeriod(LeaderboardPeriod.WEEKLY)
        ensurePocketBase()

        // ── PocketBase realtime: watch own user record ────────────────
        // A change on the user record means new progress may be available;
        // re-pull it and merge it into the local copy.
        pbUserSub = PocketRealtime.subscribe(
            listOf(
                PocketRealtime.Subscription(
                    collection = "users",
                    filter = "id = \"$uid\"",
                ) { _, _ ->
                    initScope.launch { pullUserRecord(uid) }
                }
            )
        )

        // The token listener runs later, outside this try, so its failures are not reported here.
        try {
            progressLock.withLock { progressRepository.syncProgress(uid) }
            // Attach the FCM token once it is available.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        // Separate coroutines, so a failed upload does not block storing the token
                        // locally.
                        initScope.launch { uploadFcmToken(token) }
                        initScope.launch { progressLock.withLock { storeFcmTokenOnProgress(uid, token) } }
                    }
                }

            progressLock.withLock {
                val currentProgress = dataStore.getUserProgress(uid).first()
                val computed = withComputedStats(currentProgress)
                // Save and upload only when recomputed stats differ from what is stored.
                if (computed != currentProgress) {
                    userProgress.value = computed
                    dataStore.saveProgress(uid, computed)
                    progressRepository.uploadProgress(uid, computed)
                }
            }
        } catch (e: Exception) {
            CrashReporter.reportException(
                throwable = e,
                label = "MainViewModel",
                message = "observeUserChanges: Sync Error",
            )
        }
    }
}

/**
 * One change event on the user's own record: re-pulls the progress and merges it, both under the progress
 * lock, so a copy fetched before an update of the progress is not merged after it.
 */
internal suspend fun MainViewModel.pullUserRecord(uid: String): Unit = progressLock.withLock {
    // Checked per event, so events arriving while the flag is set are dropped, not queued.
    if (suppressPocketListener) return
    try {
        val remote = liveProgressConverter.fetchFullProgress(uid)
        // Once any pending id appears remotely, the whole pending set is cleared.
        if (pendingPbIds.any { remote.completedLessons.contains(it) }) {
            pendingPbIds = emptySet()
        }
        mergeRemoteSnapshot(uid, remote)
    } catch (_: Exception) {}
}
