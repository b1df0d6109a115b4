package com.welmerel.app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Submits the report payload to the support backend. On success the report listeners are
 * re-subscribed and a Telegram notification is requested in the background; the callback
 * only reflects the result of the report submission, not of the notification.
 */
internal suspend fun MainViewModel.submitReportData(reportData: HashMap<String, Any>, onResult: (Boolean) -> Unit, reportId: String) {
    // Any exception from the client counts as a failed submission, so onResult is always reached.
    val success = try {
        val isSuccess = supportReportClient.createReport(reportData)
        isSuccess
    } catch (e: Exception) {
        false
    }
    
    if (success) {
        resubscribeReports()
        // Launched instead of awaited, so onResult never waits on the notification call.
        viewModelScope.launch {
            // Notification failures are ignored.
            runCatching {
                telegramClient.call("sendTelegramReport", mapOf("reportId" to reportId))
            }
        }
    }
    onResult(success)
}

/** Launched by ReportIssueCompleteListener once the report map is built: submits it. */
internal class `MainViewModel$sendReportIssue$1$3$1`(
    private val viewModel: MainViewModel,
    private val reportData: HashMap<String, Any>,
    private val onResult: (Boolean) -> Unit,
    private val reportId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitReportData(reportData, onResult, reportId)
}
