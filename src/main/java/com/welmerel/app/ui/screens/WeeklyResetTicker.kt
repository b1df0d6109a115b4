/*
 * Refreshes a shared text once a minute with the days and hours left until a Sunday midnight. It
 * runs until its coroutine is cancelled.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay

internal class WeeklyResetTicker(private val timeText: MutableState<String>) {
    suspend operator fun invoke() {
        while (true) {
            val now = Calendar.getInstance()
            // Next Sunday at midnight
            val target = Calendar.getInstance().apply {
                // With Sunday as the first day of the week, setting DAY_OF_WEEK picks the Sunday
                // that opens the current week.
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                // This check runs before the time fields are zeroed, so it reads the current
                // clock; on a Sunday past 00:00:00 the target moves one week on.
                if (this[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY && (get(Calendar.HOUR_OF_DAY) > 0 || get(
                        Calendar.MINUTE
                    ) > 0 || get(Calendar.SECOND) > 0)
                ) {
                    add(Calendar.DAY_OF_WEEK, 7)
                }
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val remaining = target.timeInMillis - now.timeInMillis
            val days = remaining / (1000 * 60 * 60 * 24)
            // Hours are what remains after whole days: 50 hours left shows as 2 days and 2 hours.
            val hours = (remaining / (1000 * 60 * 60)) % 24
            timeText.value = String.format(Locale.US, "ينتهي الدوري خلال: %d أيام و %d ساعات", days, hours)
            delay(60000L)
        }
    }
}
