/*
 * Recomputes the stats on the stored progress and records the FCM token, then publishes, saves and
 * uploads the result only when something changed.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

internal suspend fun MainViewModel.storeFcmTokenOnProgress(uid: String, token: String?) {
    val currentProgress = dataStore.getUserProgress(uid).first()
    val normalizedRemote = withComputedStats(currentProgress)
    // A null token keeps the token already stored.
    val updated = normalizedRemote.copy(fcmToken = token ?: normalizedRemote.fcmToken)
    if (updated == currentProgress) return

    userProgress.value = updated
    dataStore.saveProgress(uid, updated)
    progressRepository.uploadProgress(uid, updated)
}
