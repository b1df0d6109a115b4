/*
 * Loops until its coroutine is cancelled, reading the expiry from the given status on each tick.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.ProEntitlementStatus
import kotlinx.coroutines.delay

/** 每秒更新距到期的剩余毫秒数 */
suspend fun heroCountdownTicker(status: ProEntitlementStatus, lastDayRemaining: MutableState<Long>) {
    while (true) {
        val diff = status.expiresAtMillis - System.currentTimeMillis()
        // Past expiry the negative difference is clamped, e.g. an expiry 500 ms ago writes 0.
        lastDayRemaining.value = diff.coerceAtLeast(0)
        delay(1_000)
    }
}
