/*
 * Keeps a shared count of seconds until Sunday midnight. It recomputes the count from the clock
 * every second while its coroutine runs.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableLongState
import java.util.Calendar
import kotlinx.coroutines.delay

internal class LeagueTimerTicker(private val secondsLeft: MutableLongState) {
    suspend operator fun invoke() {
        while (true) {
            val now = Calendar.getInstance()
            // Next Sunday at midnight
            val target = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // If that Sunday midnight is not after now, it moves one week ahead, so the
                // countdown restarts once the moment passes.
                if (this[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY && now.timeInMillis >= this.timeInMillis) {
                    add(Calendar.DAY_OF_WEEK, 7)
                }
            }
            val remaining = target.timeInMillis - now.timeInMillis
            // Integer division drops the remainder: 90,500 ms becomes 90.
            secondsLeft.longValue = remaining / 1000
            delay(1000L)
        }
    }
}
