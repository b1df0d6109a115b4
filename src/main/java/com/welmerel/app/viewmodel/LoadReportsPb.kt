/*
 * Publishes the reports only if the same user is still signed in, and swallows every failure.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.shared.data.pocketbase.PocketBaseClient

/**
 * يحمّل بلاغات المستخدم من PocketBase ويعلّم ردود الإدارة غير المستلمة كمستلمة.
 */
internal suspend fun MainViewModel.loadReportsPb(uid: String) {
    try {
        // Double quotes are stripped from the id so that it cannot end the filter string early.
        val filter = "userId = \"${uid.replace("\"", "")}\""
        val items = PocketBaseClient.list("reports", filter = filter, sort = "-timestamp", perPage = 100)
        val reports = items.map(PbMappers::toUserReport)
        // Drops the result if another user signed in while the request ran.
        if (authRepository.currentUserId() != uid) return
        userReports.value = reports
        reports.filter { r -> r.messages.any { it.sender == "admin" && !it.delivered } }
            .forEach { runCatching { supportReportClient.markSupportRepliesReceived(it.reportId, read = false) } }
    } catch (_: Exception) {}
}
