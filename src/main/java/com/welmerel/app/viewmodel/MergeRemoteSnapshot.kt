package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.flow.first

/**
 * Reads the stored local copy once, merges the remote snapshot into it, and saves the result.
 * The caller holds progressLock from before it fetched the snapshot, so no update lands between.
 */
internal suspend fun MainViewModel.mergeRemoteSnapshot(uid: String, normalizedRemote: UserProgress) {
    val currentLocal = dataStore.getUserProgress(uid).first()
    val merged = runCatching {
        ProgressRepository.mergeProgress(currentLocal, normalizedRemote)
    }.onFailure {
        // Only the first six characters of the uid go into the report.
        CrashReporter.reportException(
            throwable = it,
            label = "SnapshotMerge",
            message = "uid=${uid.take(6)}…",
        )
    }.getOrNull()

    // A failed merge leaves memory and storage untouched, and an identical result skips the write.
    if (merged != null && merged != currentLocal) {
        userProgress.value = merged
        dataStore.saveProgress(uid, merged)
    }
}
