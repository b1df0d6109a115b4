/*
 * Rewrites a shared countdown text with the days and hours left until the first of next month at
 * midnight. It repeats once a minute until the coroutine is cancelled.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay

internal class MonthlyResetTicker(private val timeText: MutableState<String>) {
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
                // The month is added after the day and time are zeroed, which gives next month's
                // first midnight; on 15 March it yields 1 April 00:00.
                add(Calendar.MONTH, 1)
            }
            val remaining = target.timeInMillis - now.timeInMillis
            // Both values truncate: 2 days, 7 hours and 50 minutes left gives 2 and 7.
            val days = remaining / (1000 * 60 * 60 * 24)
            val hours = (remaining / (1000 * 60 * 60)) % 24
            timeText.value = String.format(Locale.US, "ينتهي الدوري الشهري خلال: %d يوم و %d ساعة", days, hours)
            delay(60000L)
        }
    }
}
