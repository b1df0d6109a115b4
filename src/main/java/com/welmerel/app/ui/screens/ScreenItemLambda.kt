/*
 * Draws two kinds of screen list item from one class, choosing the branch by kind: a section
 * header whose top padding depends on the index, or a row of two StatItem entries. The row's first
 * entry formats the index as hours and minutes. Its second entry counts the entries in the
 * progress state's usageStats.dailyMinutes. The calendar icon used by the second entry is built on
 * first use and kept in the static ul.c_2.d for later calls. Each branch casts its untyped
 * arguments on entry.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.R
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.ColorKt

import java.util.Arrays
import java.util.Locale

/**
 * kind 0 draws a CourseCertSection header. Any other kind draws the stats row from a state holding
 * UserProgress. Kind 1, a SentenceUnitInfo card built by nothing around an IndexedContentLambda that
 * exists nowhere, was dropped. The field seconds holds the index given to the
 * constructors.
 */
class ScreenItemLambda : Function3<Any, Any, Any, Unit> {

    /**
     * Serves as the index for the header branch and as the time amount for the stats row,
     * depending on which constructor set it.
     */
    @JvmField
    val seconds: Int
    /**
     * Only 0 selects the header branch; every other value, including the 2 set by the first
     * constructor, selects the stats row.
     */
    @JvmField
    val kind: Int
    /**
     * Must be a CourseCertSection when kind is 0 and a k1.q2_2 holding a UserProgress otherwise,
     * or the cast in invoke throws ClassCastException.
     */
    @JvmField
    val payload: Any

    /**
     * Fixes kind at 2, so objects built here always take the stats row branch.
     */
    constructor(
        index: Int,
        progressState: k1.q2_2
    ) {
        kind = 2
        payload = progressState
        seconds = index
    }

    /**
     * The caller picks kind directly, so the payload type has to match the branch that kind
     * selects.
     */
    constructor(
        payload: Any,
        index: Int,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
        seconds = index
    }

    /**
     * Every argument is cast before use, so wrong argument types fail with ClassCastException
     * before anything is drawn.
     */
    override fun invoke(o1: Any, o2: Any, o3: Any) {
        // Base modifier that the stats row's full-width modifier is built from.
        val modifier = a2.o_2.a
        when (kind) {
            0 -> {
                val section = payload as CourseCertSection
                val lazyItemScope = o1 as i0.k
                val composer = o2 as k1.f0_2
                val flags = o3 as Int
                // The second argument is false only when bits 0x11 of flags equal exactly 16; for
                // example, flags 16 gives false, while 0 or 17 gives true.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val sectionTitle = section.sectionHeader
                    val accent = ColorKt.textSecondary()
                    val titleSize = td.b_2.q(13)
                    val fontFamily = GuideMeScreenKt.getTitleFontFamily()
                    // The first item (index 0) gets 8 of top padding, and any other index gets 16.
                    val topPadding = if (seconds == 0) 8f else 16f
                    h1.da_2.b(
                        sectionTitle, f0.d_2.G(a2.o_2.a, 0.0f, topPadding, 0.0f, 4f, 5), accent, titleSize, null,
                        null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        12607488, 0, 261992
                    )
                } else {
                    // Reached when the check on flags fails; nothing is drawn on this path.
                    composer.V()
                }
            }

            else -> {
                val state = payload as k1.q2_2
                val itemScope = o1 as h0.c_2
                val composer = o2 as k1.f0_2
                val flags = o3 as Int
                // Uses the same flags test as the header branch.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val rowModifier = f0.j2_2.f(modifier, 1.0f)
                    val rowPolicy = f0.e2_2.a(f0.j_2.j(12f), a2.b_2.E, composer, 6)
                    // These values are gathered before composer.f0(), and the calls from 87 to 91
                    // hand them over in a fixed order.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // For example, 135 gives hours 2 and minutes 15; any value below 60 gives
                    // hours 0.
                    val hours = seconds / 60
                    val minutes = seconds % 60
                    val locale = Locale.US
                    val hourText = String.format(
                        locale,
                        "%d",
                        *Arrays.copyOf(arrayOf<Any>(hours), 1)
                    )
                    val minuteText = String.format(
                        locale,
                        "%d",
                        *Arrays.copyOf(arrayOf<Any>(minutes), 1)
                    )
                    // When hours is above 0, both numbers are shown, each with its own suffix, for
                    // example "2" and "15". Otherwise only the minutes are shown, with a different
                    // suffix, so 45 shows just "45".
                    val timeText = if (hours > 0) {
                        "$hourText\u0633 $minuteText\u062f"
                    } else {
                        "$minuteText \u062f\u0642\u064a\u0642\u0629"
                    }
                    val timeIcon = ob.g_2.p()
                    val timeLabel = dt.a_2.J(R.string.today_time, composer)
                    val timeColor = ColorKt.accentPrimary()
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    StatItem(
                        timeIcon, timeLabel, timeText, timeColor,
                        f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0
                    )
                    // Calendar icon, built once and cached
                    var calendarIcon = ul.c_2.d
                    if (calendarIcon == null) {
                        val builder = n2.e_2("Filled.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = h2.t0_2(h2.v_2.b)
                        val path = n2.g_2(0)
                        path.j(20.0f, 3.0f)
                        path.g(-1.0f)
                        path.h(19.0f, 1.0f)
                        path.g(-2.0f)
                        path.n(2.0f)
                        path.h(7.0f, 3.0f)
                        path.h(7.0f, 1.0f)
                        path.h(5.0f, 1.0f)
                        path.n(2.0f)
                        path.h(4.0f, 3.0f)
                        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.n(16.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(16.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.h(22.0f, 5.0f)
                        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        b1.a_2.u(path, 20.0f, 21.0f, 4.0f, 21.0f)
                        a0.m_2.A(path, 4.0f, 8.0f, 16.0f, 13.0f)
                        n2.e_2.a(builder, path.a, 0, fill, 14336)
                        // The icon is built only after the path is added to the builder, and it is
                        // stored at 147, so any later call finds it non-null and skips this block.
                        calendarIcon = builder.b()
                        ul.c_2.d = calendarIcon
                    }
                    val daysLabel = dt.a_2.J(R.string.learning_days_count, composer)
                    // The day count is the number of days in usageStats.dailyMinutes (the days with learning time); an empty list shows 0.
                    // For example, 5 entries gives "5" plus the suffix.
                    val days = (state.value as UserProgress).usageStats.dailyMinutes
                    // The count is formatted with Locale.US, so the digits do not depend on the
                    // device locale, and a fixed suffix is appended.
                    val dayText = String.format(
                        locale,
                        "%d",
                        *Arrays.copyOf(arrayOf<Any>(days.size), 1)
                    ) + " \u064a\u0648\u0645"
                    val daysColor = ColorKt.accentSecondary()
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    StatItem(
                        calendarIcon, daysLabel, dayText, daysColor,
                        f0.l1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0
                    )
                    // Reached only on the drawing path, after both StatItem calls; it matches the
                    // single composer.f0() at 81 that opened the row.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
