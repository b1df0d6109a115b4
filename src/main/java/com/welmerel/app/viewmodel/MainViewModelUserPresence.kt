/*
 * Pushes the user's presence and usage counters to the backend through a PocketBase RPC, then
 * copies the online and chat flags onto an open support report for signed-in users. One JSON
 * payload is built from a single userProgress snapshot and the arguments, and isGuestSession picks
 * the guest or signed-in RPC. Guest payloads carry the completed lessons, levels and stories only
 * when their signature differs from lastGuestProgressSentSignature. Every send goes through one
 * file-level mutex shared by all MainViewModel instances.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.crash.DeviceInfoHelper
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

// reports go out one at a time, in the order made: an "online" sent before leaving can't land over the "offline"
private val presenceOrder = Mutex()

internal suspend fun MainViewModel.updateUserPresenceRecord(
    reportId: String?,
    isGuestSession: Boolean,
    isOnline: Boolean,
    effectiveInChat: Boolean,
    page: String,
    sessionStartedIso: String?,
    sessionEndedIso: String?,
    sessionEndedMinutes: Number?,
    inChat: Boolean
) {
    try {
        // Read once so the payload and the signature stored after sending describe the same
        // progress, even if userProgress changes during the call.
        val progress = userProgress.value
        val nowIso = java.time.Instant.now().toString()
        var guestProgressIncluded = false
        val updates = buildJsonObject {
            put("userOnline", isOnline)
            if (!isGuestSession) {
                put("userInChat", effectiveInChat)
            }
            put(
                "currentPage",
                when {
                    // The chat flag wins over the online flag: effectiveInChat true with isOnline
                    // false still gives "report", and only an online user outside chat gets the
                    // route title.
                    effectiveInChat -> "report"
                    !isOnline -> "offline"
                    else -> titleForRoute(page)
                }
            )
            put("presenceUpdatedAt", nowIso)
            put("lastActiveAt", nowIso)
            put("lastSeenAt", nowIso)
            put("dailyUsageMinutes", progress.dailyUsageMinutes)
            put("weeklyUsageMinutes", progress.weeklyUsageMinutes)
            put("monthlyUsageMinutes", progress.monthlyUsageMinutes)
            if (progressRepository.appVersion.isNotEmpty()) put("appVersion", progressRepository.appVersion)
            if (progressRepository.distributionChannel.isNotEmpty()) put("distributionChannel", progressRepository.distributionChannel)
            if (!isGuestSession) {
                val installId = DeviceInfoHelper.installId(context)
                if (installId.isNotBlank()) put("installId", installId)
            }
            sessionStartedIso?.let { put("sessionStartedAt", it) }
            sessionEndedIso?.let { put("sessionEndedAt", it) }
            sessionEndedMinutes?.let { put("lastSessionMinutes", it) }
            if (inChat && !isGuestSession) put("reportPageSeenAt", nowIso)
            if (isGuestSession) {
                val signature = buildProgressSignature(progress)
                if (signature != lastGuestProgressSentSignature) {
                    putJsonArray("completedLessons") { progress.completedLessons.forEach { add(it) } }
                    putJsonArray("unlockedLevels") { progress.unlockedLevels.forEach { add(it) } }
                    putJsonArray("completedStories") { progress.completedStories.forEach { add(it) } }
                    guestProgressIncluded = true
                }
            }
        }
        // A failed RPC is logged here so the support report update below still runs.
        runCatching {
            presenceOrder.withLock {
                PocketBaseClient.rpc(
                    if (isGuestSession) "updateMyGuestData" else "updateMyProgress",
                    updates
                )
                // Set only after rpc returns without throwing, so a failed guest send keeps the
                // old signature and the arrays are sent again on the next call.
                if (guestProgressIncluded) lastGuestProgressSentSignature = buildProgressSignature(progress)
            }
        }.onFailure { logDebug("PB user record sync failed: ${it.message}") }
        reportId?.let {
            if (!isGuestSession) {
                runCatching { supportReportClient.updateSupportReportPresence(it, isOnline, inChat) }
            }
        }
    } catch (e: Exception) {
        logDebug("PB user record sync failed: ${e.message}")
    }
}
