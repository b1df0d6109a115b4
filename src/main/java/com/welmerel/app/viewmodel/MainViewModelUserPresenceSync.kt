/*
 * Writes the signed-in user's presence and usage fields to their Firestore users document, then
 * copies the flags onto an open support report. The auth session is refreshed first, throttled by
 * lastReloadTime. Any refresh failure stops the call, and a definitive auth error also clears the
 * session. At most every ten minutes the document's existence is checked, and
 * resetSessionIfMissing runs when it is gone. Timestamps are set by the server, and the write
 * merges into the existing document.
 */
package com.welmerel.app.viewmodel

import android.util.Log
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.welmerel.app.utils.SessionErrorClassifier
import kotlinx.coroutines.tasks.await

internal suspend fun MainViewModel.updateUserPresenceSync(
    uid: String,
    reportId: String?,
    isOnline: Boolean,
    inChat: Boolean
) {
    val currentTime = System.currentTimeMillis()
    // Refresh the session when going offline, otherwise at most every 30 seconds
    if ((currentTime - lastReloadTime > 30000) || !isOnline) {
        val refreshResult = authRepository.refreshSession()

        if (refreshResult.isFailure) {
            val error = refreshResult.exceptionOrNull()
            if (SessionErrorClassifier.isDefinitiveAuthError(error)) {
                authRepository.clearSession()
                return
            }
        }

        if (refreshResult.isFailure) return

        // Advanced only after a successful refresh, so a failed one is retried on the next call.
        lastReloadTime = currentTime
    }

    val db = FirebaseFirestore.getInstance()
    // inChat wins over isOnline, so a user who is offline but in chat is still recorded as
    // "report".
    val currentPage = if (inChat) "report" else if (isOnline) "app" else "offline"
    val updates = mutableMapOf<String, Any>(
        "userOnline" to isOnline,
        "userInChat" to inChat,
        "currentPage" to currentPage,
        "presenceUpdatedAt" to FieldValue.serverTimestamp(),
        "lastActiveAt" to FieldValue.serverTimestamp(),
        "lastSeenAt" to FieldValue.serverTimestamp()
    )
    val p = userProgress.value
    updates["fcmToken"] = p.fcmToken
    updates["dailyUsageMinutes"] = p.dailyUsageMinutes
    updates["weeklyUsageMinutes"] = p.weeklyUsageMinutes
    updates["monthlyUsageMinutes"] = p.monthlyUsageMinutes
    if (progressRepository.appVersion.isNotEmpty()) updates["appVersion"] = progressRepository.appVersion
    if (progressRepository.distributionChannel.isNotEmpty()) updates["distributionChannel"] = progressRepository.distributionChannel
    if (inChat) updates["reportPageSeenAt"] = FieldValue.serverTimestamp()

    try {
        // Verify at most every 10 minutes that the user document still exists
        val now = System.currentTimeMillis()
        if (now - lastPresenceDocCheckAt > 600_000) {
            val snap = db.collection("users").document(uid).get().await()
            // Stamped only after the read succeeds. A failed read leaves it unchanged, and the
            // catch below ends the call without writing presence.
            lastPresenceDocCheckAt = now
            if (!snap.exists()) {
                resetSessionIfMissing()
                return
            }
        }
    } catch (e: Exception) {
        logDebug("User document existence check failed, proceeding with sync: ${e.message}", Log.WARN)
        return
    }

    try {
        // merge overwrites only the keys in updates and keeps the document's other fields, and the
        // returned Task is not awaited.
        db.collection("users").document(uid).set(updates, SetOptions.merge())
        reportId?.let {
            runCatching { supportReportClient.updateSupportReportPresence(it, isOnline, inChat) }
        }
    } catch (e: Exception) {
        logDebug("User document presence sync failed: ${e.message}", Log.WARN)
    }
}
