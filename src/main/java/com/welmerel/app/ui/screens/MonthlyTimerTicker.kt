/*
 * Publishes the seconds until the first of next month at midnight into shared state, recomputed
 * every second while its coroutine runs.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableLongState
import java.util.Calendar
import kotlinx.coroutines.delay

internal class MonthlyTimerTicker(private val secondsLeft: MutableLongState) {
    suspend operator fun invoke() {
        while (true) {
            val now = Calendar.getInstance()
            // First day of next month at midnight
            val target = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.MONTH, 1)
            }
            // The target falls in a later month, so it lies ahead of now; 3,600,500 ms left
            // becomes 3600 seconds.
            val remaining = target.timeInMillis - now.timeInMillis
            secondsLeft.longValue = remaining / 1000
            delay(1000L)
        }
    }
}
