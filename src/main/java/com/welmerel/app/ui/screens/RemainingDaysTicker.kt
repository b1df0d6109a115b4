/*
 * Loops until cancelled, publishing whole days left before expiry rounded up, so any partial day
 * counts as a full one.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.billing.ProEntitlementStatus
import kotlinx.coroutines.delay
import kotlin.math.ceil

suspend fun remainingDaysTicker(status: ProEntitlementStatus, remainingDays: MutableState<Int?>) {
    while (true) {
        val expiresAt = status.expiresAtMillis
        val diffMillis = expiresAt - System.currentTimeMillis()
        // Example: 129,600,000 ms left is 1.5 days, and ceil gives 2; a time past expiry gives 0.
        val daysLeft = ceil(diffMillis / 86_400_000.0).toInt().coerceAtLeast(0)
        remainingDays.value = daysLeft
        delay(60_000) // Update every minute
    }
}
