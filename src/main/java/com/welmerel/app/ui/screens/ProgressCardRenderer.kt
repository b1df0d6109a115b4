/*
 * Renders progress-related UI for the screens from a single invoke that dispatches on variant,
 * with value read as a percentage, a lesson number or a tab index. Variant 0 builds a padded
 * column whose header row holds an icon, the overall-progress label and the percentage, then
 * places ProgressCardContent(value, 3) under a right-to-left layout direction. Variant 1 builds a
 * lesson row with a number badge, a label and a trailing icon. Variant 2 draws the indicator for
 * the tab at position value, variant 3 puts a full-width card around a nested renderer with
 * variant 4, and variant 4 shows the label, the percentage and an animated bar in a centered
 * column. Every variant other than 2 runs its body only when composer.S allows it and otherwise
 * calls V.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.TabPosition
import com.welmerel.app.R
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import java.util.Locale

// Composable bodies of the progress cards and the tab indicator; [variant] selects which one runs.
class ProgressCardRenderer(val value: Int, val variant: Int) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Variant 2 is the only branch that reads scope, as the list of tab positions, and the only
     * one that does not cast changedArg; every branch ends by returning Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // base is the starting value that every modifier chain below is built on, from the column
        // padding to the badge size and the bar.
        val base = a2.o_2.a
        when (variant) {
            0 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // S receives bit 0 of changed and whether changed and 0x11 differs from 16: for
                // changed 16 that flag is false, while for 17 or 0 it is true. When S returns
                // false the whole body is skipped and V is called instead.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Outer column
                    val columnModifier = f0.d_2.C(base, 12f)
                    val spacing = 8f
                    val columnPolicy = f0.y_2.a(f0.j_2.j(spacing), a2.b_2.H, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Depending on composer.S, either k receives nodeFactory or p0 is called, and
                    // the setter calls below run after either path in a fixed order: policy,
                    // locals, key hash, then D, then modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnContent, composer, setModifier)

                    // Header row
                    val rowModifier = f0.d_2.E(f0.j2_2.f(base, 1.0f), spacing, 0.0f, 2)
                    val rowPolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.E, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowContent = a2.a_2.c(rowModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(rowLocals, composer, setLocals)
                    // m1_2.p takes the key hash, both setters and the composer in one call, in the
                    // place where the column used a separate H and D pair.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(rowContent, composer, setModifier)

                    // Icon and label row
                    val centerVertically = a2.b_2.F
                    val labelRowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val labelRowKeyHash = composer.T.hashCode()
                    val labelRowLocals = composer.l()
                    val labelRowContent = a2.a_2.c(base, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(labelRowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(labelRowLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(labelRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(labelRowContent, composer, setModifier)
                    val icon = ek.m0_2.u()
                    val iconTint = Primary
                    h1.g3_2.b(icon, null, f0.j2_2.n(base, 16f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(base, 4f), composer)
                    val label = dt.a_2.J(R.string.overall_progress, composer)
                    val typography = h1.pb_2.a
                    val labelStyle = (composer.j(typography) as h1.ob_2).l
                    h1.da_2.b(label, null, TextGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066)
                    // Each f0() in this branch is matched by one later p(true); this call closes
                    // the icon and label row, and the next two close the header row and then the
                    // outer column.
                    composer.p(true)

                    // A fixed locale keeps the percent text independent of the device locale:
                    // value 75 gives "75%", with %% writing one literal percent sign.
                    val percentText = String.format(Locale.ENGLISH, "%d%%", value)
                    val percentStyle = (composer.j(typography) as h1.ob_2).l
                    h1.da_2.b(percentText, null, Primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        percentStyle, composer, 0, 0, 131066)
                    composer.p(true)

                    // Remaining content is laid out right-to-left
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Rtl),
                        u1.e_2.e(-2117544439, ProgressCardContent(value, 3, 0.toByte()), composer),
                        composer,
                        56,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Lesson row
                    val rowModifier = f0.d_2.C(base, 20f)
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowContent = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(rowLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(rowKeyHash, composer, setKeyHash)
                    val applyKeyHash = a3.h_2.h
                    k1.f_2.D(composer, applyKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowContent, composer, setModifier)

                    // Number badge
                    val badgeModifier = z.n_2.g(
                        f0.j2_2.n(base, 48f),
                        h2.v_2.c(0.1f, Primary),
                        (composer.j(h1.g7_2.a) as h1.f7_2).c,
                    )
                    // The badge content goes into a box with its own f0() and p(true) pair, closed
                    // right after the number text, so the spacer and label that follow belong to
                    // the outer row.
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxContent = a2.a_2.c(badgeModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.f_2.H(boxContent, composer, setModifier)
                    // value supplies both the badge number and the label: value 3 gives "3" in the
                    // badge and the fixed prefix followed by 3 as the label.
                    val numberText = value.toString()
                    val numberColor = Primary
                    val bold = p3.s_2.D
                    h1.da_2.b(numberText, null, numberColor, td.b_2.q(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 262058)
                    composer.p(true)

                    f0.d_2.h(f0.j2_2.r(base, 16f), composer)
                    val lessonLabel = "الدرس " + value
                    val lessonStyle = (composer.j(h1.pb_2.a) as h1.ob_2).h
                    h1.da_2.b(lessonLabel, null, TextLight, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        lessonStyle, composer, 1572864, 0, 131002)
                    // With the literal weight 1.0f the check passes, so the message call is never
                    // reached.
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    f0.d_2.h(f0.l1_2(1.0f, true), composer)
                    h1.g3_2.b(ob.g_2.x(), null, null, Primary, composer, 48, 4)
                    // Closes the row; the badge box was already closed after the number.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            2 -> {
                // The tab list is indexed with value, so value must be below the list size: value
                // 2 with three tabs picks the third position, and a larger value throws
                // IndexOutOfBoundsException.
                val tabPositions = scope as List<*>
                val composer = composerArg as k1.f0_2
                h1.d9_2.a.a(h1.d9_2.b(tabPositions[value] as TabPosition), 0.0f, Primary, composer, 0, 2)
            }
            3 -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val cardModifier = f0.j2_2.f(base, 1.0f)
                    val cardColors = h1.u_2.r(BackgroundCard, 0L, composer, 0, 14)
                    // Variant 3 only wraps: the card is full width with BackgroundCard colors, and
                    // its body is a new renderer with the same value and variant 4, which draws
                    // the column of the else branch.
                    h1.u_2.c(
                        cardModifier,
                        (composer.j(h1.g7_2.a) as h1.f7_2).d,
                        cardColors,
                        null,
                        null,
                        u1.e_2.e(-1806832793, ProgressCardRenderer(value, 4), composer),
                        composer,
                        196614,
                        24,
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = f0.d_2.C(base, 20f)
                    val centerHorizontally = a2.b_2.I
                    // Unlike variant 0's spaced column, this one centers its children horizontally
                    // and holds the label, the percentage and the bar in a single block.
                    val columnPolicy = f0.y_2.a(f0.j_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnContent = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                    k1.f_2.H(columnLocals, composer, a3.h_2.e)
                    k1.f_2.H(columnKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(columnContent, composer, a3.h_2.d)
                    val label = dt.a_2.J(R.string.overall_progress, composer)
                    val labelColor = TextGray
                    val typography = h1.pb_2.a
                    h1.da_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.j(typography) as h1.ob_2).n, composer, 0, 0, 131066)
                    // Locale.US here and Locale.ENGLISH in variant 0 both produce ASCII digits for
                    // %d; value 0 gives "0%".
                    val percentText = String.format(Locale.US, "%d%%", value)
                    val percentColor = Primary
                    val percentStyle = (composer.j(typography) as h1.ob_2).b
                    h1.da_2.b(percentText, null, percentColor, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        percentStyle, composer, 1572864, 0, 131002)

                    // Animated progress bar
                    val animatedProgress = x.e_2.b(value / 100.0f, x.d_2.x(1000, 6, null), "OverallProgress", null, composer, 3120, 20)
                    val progressChanged = composer.f(animatedProgress)
                    var progressProvider = composer.P()
                    val emptySlot = k1.k.a
                    // A lambda reading animatedProgress.value is stored only when composer.f
                    // returns true for animatedProgress or the slot read by P still holds the
                    // marker k1.k.a; otherwise the stored lambda is reused, and either way it
                    // reads the current value when called.
                    if (progressChanged || progressProvider === emptySlot) {
                        progressProvider = { animatedProgress.value }
                        composer.m0(progressProvider)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progress = progressProvider as Function0<Float>
                    val barModifier = e2.h_2.c(
                        f0.d_2.E(f0.j2_2.h(f0.j2_2.f(base, 1.0f), 12f), 0.0f, 4f, 1),
                        n0.e_2.b(10),
                    )
                    val barColor = Primary
                    val trackColor = h2.v_2.c(0.08f, h2.v_2.f)
                    val gap = 0f
                    var stopIndicator = composer.P()
                    // Created on the first pass and stored. Unlike the provider, it has no input
                    // that forces a rebuild. It draws nothing: no stop dot at the track's end, as
                    // the 0 gap leaves no gap between bar and track.
                    if (stopIndicator === emptySlot) {
                        stopIndicator = { _: Any? -> }
                        composer.m0(stopIndicator)
                    }
                    @Suppress("UNCHECKED_CAST")
                    h1.n6_2.c(progress, barModifier, barColor, trackColor, 1, gap, stopIndicator as Function1<Any?, Unit>,
                        composer, 1772544, 0)
                    // Closes the single column opened by this branch's f0().
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
