package com.welmerel.app.viewmodel

/** Notifies the support client that the chat of [reportId] was opened; failures are ignored. */
suspend fun MainViewModel.enterReportChat(reportId: String) {
    // runCatching swallows every exception, cancellation included, so opening the chat never
    // fails.
    runCatching { supportReportClient.markSupportRepliesReceived(reportId, true) }
}
