/*
 * Builds period keys from the current clock in UTC, so they never depend on the device time zone:
 * a year-month key and an ISO-style year-week key.
 */
package com.welmerel.app.data.models

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object XpPeriods {
    fun currentMonthKey(): String {
        val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Calendar.MONTH is zero-based, hence the +1.
        return String.format(Locale.US, "%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1)
    }

    /** ISO-style week key, UTC, Monday–Sunday weeks. */
    fun currentWeekKey(): String {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        val dow = cal.get(Calendar.DAY_OF_WEEK)
        // Monday = 1 ... Sunday = 7; move to the Thursday of the current week
        val dayNum = if (dow == Calendar.SUNDAY) 7 else dow - 1
        // Wednesday gives dayNum 3, so it moves one day forward; the key takes its year from this
        // Thursday, not from today.
        cal.add(Calendar.DAY_OF_YEAR, 4 - dayNum)
        val yearStart = cal.clone() as Calendar
        yearStart.set(Calendar.DAY_OF_YEAR, 1)
        // Ceiling of the Thursday's day-of-year over 7, so day 10 gives (10 + 6) / 7 = 2.
        val weekNo = ((cal.timeInMillis - yearStart.timeInMillis) / 86_400_000L + 1L + 6) / 7
        return String.format(Locale.US, "%04d-W%02d", cal.get(Calendar.YEAR), weekNo)
    }
}
