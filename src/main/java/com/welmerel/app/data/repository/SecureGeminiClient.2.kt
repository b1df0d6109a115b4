package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.PocketBaseException

/**
 * Maps a [PocketBaseException] to a typed AI exception, or returns it unchanged.
 *
 * Recognised error message formats:
 * - `AI_QUOTA_EXCEEDED:<PERIOD> remaining=<N> period_end=<END>`
 * - `AI_PRO_REQUIRED...`
 */
internal fun mapToAiException(error: PocketBaseException): Exception {
    // Pro upgrade required (HTTP 403)
    if (error.httpCode == 403 && (error.message ?: "").contains("AI_PRO_REQUIRED")) {
        return AiProRequiredException()
    }

    // Quota exceeded (HTTP 429)
    if (error.httpCode == 429) {
        val msg = error.message ?: ""
        if (msg.contains("AI_QUOTA_EXCEEDED")) {
            val rawPeriod = msg.substringAfter("AI_QUOTA_EXCEEDED:").substringBefore(' ')
            // An unknown or missing period, as when the colon is absent, falls back to "TOTAL".
            val period = rawPeriod.takeIf { it in listOf("INPUT", "OUTPUT", "TOTAL") } ?: "TOTAL"
            // A missing value, or one too large for a Long, yields 0.
            val remaining = Regex("""remaining=(\d+)""").find(msg)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
            val periodEnd = Regex("""period_end=(\S+)""").find(msg)?.groupValues?.get(1) ?: ""
            return AiQuotaExceededException(remaining = remaining, period = period, periodEnd = periodEnd)
        }
    }

    // Other statuses, and a 429 without the quota marker, pass through unchanged.
    return error
}
