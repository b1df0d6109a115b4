/*
 * Fetches one user's report from the reports collection, swaps it into the cached report list, and
 * asks the secure client to mark admin replies received; any failure is swallowed.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.shared.data.pocketbase.PocketBaseClient

/** Refresh a single report and mark admin replies as received when any is not yet delivered and read. */
internal suspend fun MainViewModel.refreshSingleReport(uid: String, reportId: String) {
    try {
        // Double quotes are stripped so an id cannot end the quoted values in the filter
        // expression.
        val safeUid = uid.replace("\"", "")
        val safeId = reportId.replace("\"", "")
        val rec = PocketBaseClient.list(
            collection = "reports",
            filter = """userId = "$safeUid" && reportId = "$safeId"""",
            perPage = 1
        )
        val report = rec.map { PbMappers.toUserReport(it) }.firstOrNull() ?: return
        // The match uses the unstripped reportId; if no cached entry matches, the list stays the
        // same.
        _userReports.value = _userReports.value.map { if (it.reportId == reportId) report else it }

        val hasUnreadAdmin = report.messages.any { it.sender == "admin" && !(it.delivered && it.read) }
        if (hasUnreadAdmin) {
            val secureClient = secureSupportReportClient
            runCatching {
                // Replies are marked read only when this report's chat is the open one.
                secureClient.markSupportRepliesReceived(reportId = reportId, read = activeChatReportId == reportId)
            }
        }
    } catch (_: Exception) {
        // Best-effort refresh only.
    }
}
