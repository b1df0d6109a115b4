package com.welmerel.app.billing

import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs [block], retrying at most twice when it fails with an I/O error or a
 * transient Functions error.
 */
internal suspend fun <T> ZainCashProBillingGateway.withTransientRetry(block: suspend () -> T): T {
    var attempt = 0
    while (true) {
        try {
            return block()
        } catch (t: Throwable) {
            // Cancellation matches neither case, so it is rethrown at once and never retried.
            val transient = t is IOException || (t is FirebaseFunctionsException && when (t.code) {
                FirebaseFunctionsException.Code.UNAVAILABLE,
                FirebaseFunctionsException.Code.DEADLINE_EXCEEDED,
                FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED,
                FirebaseFunctionsException.Code.ABORTED,
                FirebaseFunctionsException.Code.INTERNAL -> true
                else -> false
            })
            // At most three calls in total; any other error is rethrown from the first failure.
            if (!transient || attempt >= 2) throw t
            // Linear backoff: 600 ms, then 1200 ms
            delay((attempt + 1) * 600L)
            attempt++
        }
    }
}
