/*
 * Compares XpPeriods' week and month keys with the ISO week-based year and week, and the calendar
 * month, all taken in UTC.
 */
package com.welmerel.app.data.models

import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.IsoFields
import org.junit.Assert.assertEquals
import org.junit.Test

class XpPeriodsTest {
    @Test
    fun weekAndMonthKeysFollowIsoCalendarInUtc() {
        val before = LocalDate.now(ZoneOffset.UTC)
        val week = XpPeriods.currentWeekKey()
        val month = XpPeriods.currentMonthKey()
        val today = LocalDate.now(ZoneOffset.UTC)
        if (today != before) return // midnight passed between the reads
        // Near New Year the week-based year can differ from today.year, which is why IsoFields
        // supplies both parts of the week key.
        val isoWeek = "%04d-W%02d".format(
            today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
        )
        assertEquals(isoWeek, week)
        assertEquals("%04d-%02d".format(today.year, today.monthValue), month)
    }
}
