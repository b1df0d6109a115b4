/*
 * Waits briefly for user reports to arrive before reading them.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

suspend fun MainViewModel.awaitUserReportsBrieflyFlow(timeoutMillis: Long): List<com.welmerel.app.data.models.UserReport> {
    return withTimeoutOrNull(timeoutMillis) {
        userReports.first { it.isNotEmpty() }
    } ?: userReports.value
}
