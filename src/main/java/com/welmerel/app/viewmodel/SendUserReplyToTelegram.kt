package com.welmerel.app.viewmodel

/**
 * Relays a user follow-up on a report to Telegram; failures are ignored.
 */
internal suspend fun MainViewModel.sendUserReplyToTelegram(reportId: String, messageId: String?) {
    runCatching {
        telegramClient.call("sendTelegramReply", buildMap {
            put("reportId", reportId)
            // A null messageId is left out of the payload rather than sent as a null entry.
            if (messageId != null) {
                put("messageId", messageId)
            }
        })
    }
}
