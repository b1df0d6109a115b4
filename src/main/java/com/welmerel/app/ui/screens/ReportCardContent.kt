package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.components.SelectedCheckIcon
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Composable content shared by several screens, picked by [variant]:
 * 0 and 2 lay out a chip row inside a card, 1 and 3 render the chips, 4 renders a report card.
 */
class ReportCardContent : pq.e_2 {
    /**
     * Variants 0 to 3 come from the second constructor's last argument, and the first constructor
     * always sets 4. Any value outside 0 to 3 falls to the report-card branch.
     */
    val variant: Int
    val primary: Any?
    val secondary: Any?
    val accent: Long
    val selected: Boolean

    /**
     * Report-card form: primary holds the report, secondary the text passed to ReportStatusBadge,
     * and selected decides whether the resolved badge is shown.
     */
    constructor(report: UserReport, channelNames: String, accent: Long, selected: Boolean) {
        this.variant = 4
        this.primary = report
        this.secondary = channelNames
        this.accent = accent
        this.selected = selected
    }

    /**
     * Chip form: the last argument becomes variant, so callers pass 0 to 3 here. The chip branches
     * cast both primary and secondary to k1.z0_2.
     */
    constructor(chipData: k1.z0_2, removedChannelIds: Boolean, editedGroupName: Long, editedGroupIcon: k1.z0_2, selectedParagraphId: Int) {
        this.variant = selectedParagraphId
        this.primary = chipData
        this.selected = removedChannelIds
        this.accent = editedGroupName
        this.secondary = editedGroupIcon
    }

    /**
     * Every branch casts o2 to k1.f0_2 and o3 to Int; any other type throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = a2.o_2.a
        val emptySlot = k1.k.a
        val accentColor = accent
        val unit = zp.f0_2.a
        val second = secondary
        val first = primary
        return when (variant) {
            0 -> {
                val chips = first as k1.z0_2
                val selection = second as k1.z0_2
                val composer = o2 as k1.f0_2
                val changed = o3 as Int
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, 16 gives false, while 0 and 17 give true. When S returns
                // false, V() is called instead of composing the row.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = f0.d_2.C(f0.j2_2.f(modifier, 1.0f), 16f)
                    val spacing = 12f
                    // The nested instance uses variant 1, so the chips render inside this row.
                    // Variant 2 does the same with 3. Passing 0 or 2 here would nest another row
                    // in place of the chips.
                    f0.d_2.b(rowModifier, f0.j_2.k(spacing), f0.j_2.j(spacing), null, 0, 0,
                        u1.e_2.e(-1949336496, ReportCardContent(chips, selected, accent, selection, 1), composer), composer, 1573302, 56)
                } else {
                    composer.V()
                }
                unit
            }
            1 -> {
                val chips = first as k1.z0_2
                val selection = second as k1.z0_2
                val composer = o2 as k1.f0_2
                val changed = o3 as Int
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    @Suppress("UNCHECKED_CAST")
                    for (label in chips.value as List<String>) {
                        // The same flag applies to every chip, so all chips in one pass share
                        // selection colours, icon and border.
                        val isSelected = selected
                        val inputsChanged = composer.g(isSelected) or composer.f(label)
                        var remembered = composer.P()
                        // The stored click action is reused unless isSelected or label changed, or
                        // the slot is still empty. A change to chips or selection alone does not
                        // rebuild it.
                        if (inputsChanged || remembered === emptySlot) {
                            // The chip variants differ only here (0 versus 1), in their group
                            // keys, and in the last argument of ChipLabel and SelectedCheckIcon.
                            remembered = ChipClickAction(isSelected, label, chips, selection, 0)
                            composer.m0(remembered)
                        }
                        val onChipClick = remembered as pq.a_2
                        val labelContent = u1.e_2.e(1164553, ChipLabel(isSelected, label, 6), composer)
                        val leadingIcon = u1.e_2.e(351997732, SelectedCheckIcon(isSelected, 15), composer)
                        val chipShape = n0.e_2.b(12)
                        // Selected chips use accent with h2.v_2.f content. Unselected chips use
                        // the theme primary with light text.
                        val containerColor = if (isSelected) accentColor else getPrimary()
                        val chipColors = h1.k3_2.b(if (isSelected) h2.v_2.f else getTextLight(), containerColor, composer)
                        val border: z.u_2?
                        if (isSelected) {
                            // Each branch opens a group with its own key and closes it with
                            // p(false), so the two branches stay distinct across recompositions.
                            composer.b0(-600859427)
                            composer.p(false)
                            border = null
                        } else {
                            composer.b0(-1959044093)
                            // Only unselected chips get a border, coloured h2.v_2.f at 0.1 alpha.
                            // Selected chips pass null.
                            border = h1.k3_2.a(248, h2.v_2.c(0.1f, h2.v_2.f), composer, !isSelected)
                            composer.p(false)
                        }
                        h1.j1_2.f(onChipClick, labelContent, null, false, leadingIcon, chipShape, chipColors, null, border, composer, 12583302)
                    }
                } else {
                    composer.V()
                }
                unit
            }
            2 -> {
                val chips = first as k1.z0_2
                val selection = second as k1.z0_2
                val composer = o2 as k1.f0_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = f0.d_2.C(f0.j2_2.f(modifier, 1.0f), 16f)
                    val spacing = 12f
                    f0.d_2.b(rowModifier, f0.j_2.k(spacing), f0.j_2.j(spacing), null, 0, 0,
                        u1.e_2.e(-1620391797, ReportCardContent(chips, selected, accent, selection, 3), composer), composer, 1573302, 56)
                } else {
                    composer.V()
                }
                unit
            }
            3 -> {
                val chips = first as k1.z0_2
                val selection = second as k1.z0_2
                val composer = o2 as k1.f0_2
                val changed = o3 as Int
                if (composer.S(1 and changed, (changed and 0x11) != 16)) {
                    @Suppress("UNCHECKED_CAST")
                    for (label in chips.value as List<String>) {
                        val isSelected = selected
                        val inputsChanged = composer.g(isSelected) or composer.f(label)
                        var remembered = composer.P()
                        if (inputsChanged || remembered === emptySlot) {
                            // Passes 1 where variant 1 passes 0.
                            remembered = ChipClickAction(isSelected, label, chips, selection, 1)
                            composer.m0(remembered)
                        }
                        val onChipClick = remembered as pq.a_2
                        val labelContent = u1.e_2.e(-1813788878, ChipLabel(isSelected, label, 7), composer)
                        val leadingIcon = u1.e_2.e(-1404752585, SelectedCheckIcon(isSelected, 16), composer)
                        val chipShape = n0.e_2.b(12)
                        val containerColor = if (isSelected) accentColor else getPrimary()
                        val chipColors = h1.k3_2.b(if (isSelected) h2.v_2.f else getTextLight(), containerColor, composer)
                        val border: z.u_2?
                        if (isSelected) {
                            composer.b0(126091298)
                            composer.p(false)
                            border = null
                        } else {
                            composer.b0(1943731230)
                            border = h1.k3_2.a(248, h2.v_2.c(0.1f, h2.v_2.f), composer, !isSelected)
                            composer.p(false)
                        }
                        h1.j1_2.f(onChipClick, labelContent, null, false, leadingIcon, chipShape, chipColors, null, border, composer, 12583302)
                    }
                } else {
                    composer.V()
                }
                unit
            }
            else -> {
                val report = first as UserReport
                val statusText = second as String
                val composer = o2 as k1.f0_2
                val changed = o3 as Int
                // Same skip rule as the chip branches: with changed = 16 the whole card is skipped
                // and V() is called.
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                if (composer.S(forceFlag, shouldCompose)) {
                    val cardPadding = 20f
                    val columnModifier = f0.d_2.C(modifier, cardPadding)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Every layout node follows this order: f0(), then k(nodeFactory) when
                    // composer.S is true or p0() otherwise, then policy, locals, hash, composite
                    // key and modifier. Each node needs a matching p(true).
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setPolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setPolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setHash = a3.h_2.g
                    k1.f_2.H(columnHash, composer, setHash)
                    val setCompositeKey = a3.h_2.h
                    k1.f_2.D(composer, setCompositeKey)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)

                    // Header row: report badge and status
                    val fullWidth = f0.j2_2.f(modifier, 1.0f)
                    val spaceBetween = f0.j_2.g
                    val centerVertically = a2.b_2.F
                    val headerPolicy = f0.e2_2.a(spaceBetween, centerVertically, composer, 54)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = a2.a_2.c(fullWidth, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(headerPolicy, composer, setPolicy)
                    k1.f_2.H(headerLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, composer, setHash, composer, setCompositeKey)
                    k1.f_2.H(headerMaterialized, composer, setModifier)
                    // The badge background is the theme primary at 0.1 alpha, drawn in a shape
                    // built with 8.
                    val badgeBackground = h2.v_2.c(0.1f, getPrimary())
                    h1.q8.a(null, n0.e_2.b(8), badgeBackground, 0L, 0.0f, 0.0f, null,
                        u1.e_2.e(-1941773638, ReportBadgeLabel(report, 1), composer), composer, 12582912, 121)
                    ReportStatusBadge(statusText, accentColor, composer, 0)
                    // Closes the header row. The column opened above stays open until the last
                    // p(true).
                    composer.p(true)

                    f0.d_2.h(f0.j2_2.h(modifier, 16f), composer)
                    h1.da_2.b(report.title, null, getTextLight(), td.b_2.q(18), null, p3.s_2.E, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262058)

                    // Category row with an extension icon
                    val smallGap = 4f
                    val categoryModifier = f0.d_2.G(modifier, 0.0f, smallGap, 0.0f, 0.0f, 13)
                    val start = f0.j_2.a
                    val categoryPolicy = f0.e2_2.a(start, centerVertically, composer, 48)
                    val categoryHash = composer.T.hashCode()
                    val categoryLocals = composer.l()
                    val categoryMaterialized = a2.a_2.c(categoryModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(categoryPolicy, composer, setPolicy)
                    k1.f_2.H(categoryLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(categoryHash, composer, setHash, composer, setCompositeKey)
                    k1.f_2.H(categoryMaterialized, composer, setModifier)
                    // td.e_2.e is a shared static slot. The icon path is built on the first
                    // composition only and reused afterwards by every reader of that slot.
                    var extensionIcon = td.e_2.e
                    if (extensionIcon == null) {
                        // Built once and cached for later compositions
                        val builder = n2.e_2("Filled.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = h2.t0_2(h2.v_2.b)
                        val path = n2.g_2(0)
                        path.j(20.5f, 11.0f)
                        path.f(19.0f)
                        path.m(7.0f)
                        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g(-4.0f)
                        path.m(3.5f)
                        path.d(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f)
                        path.k(8.0f, 2.12f, 8.0f, 3.5f)
                        path.m(5.0f)
                        path.f(4.0f)
                        path.e(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.n(3.8f)
                        path.f(3.5f)
                        path.e(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
                        path.l(-1.21f, 2.7f, -2.7f, 2.7f)
                        path.f(2.0f)
                        path.m(20.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(3.8f)
                        path.n(-1.5f)
                        path.e(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
                        path.e(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
                        path.m(22.0f)
                        path.f(17.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.n(-4.0f)
                        path.g(1.5f)
                        path.e(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                        path.k(21.88f, 11.0f, 20.5f, 11.0f)
                        path.c()
                        n2.e_2.a(builder, path.a, 0, fill, 14336)
                        extensionIcon = builder.b()
                        td.e_2.e = extensionIcon
                    }
                    val iconTint = getPrimary()
                    val iconSize = 14f
                    h1.g3_2.b(extensionIcon, null, f0.j2_2.n(modifier, iconSize), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 6f), composer)
                    h1.da_2.b(report.category, null, getTextGray(), td.b_2.q(13), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // Closes the category row.
                    composer.p(true)

                    f0.d_2.h(f0.j2_2.h(modifier, 12f), composer)
                    // The description is drawn with light text at 0.7 alpha, size 14 and line
                    // height 20.
                    h1.da_2.b(report.description, null, h2.v_2.c(0.7f, getTextLight()), td.b_2.q(14), null, null, null, 0L,
                        null, null, td.b_2.q(20), 2, false, 2, 0, null, null, composer, 24576, 25008, 239594)

                    // Footer row: creation date and optional resolved badge
                    val footerModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, cardPadding, composer, modifier, 1.0f)
                    val footerPolicy = f0.e2_2.a(spaceBetween, centerVertically, composer, 54)
                    val footerHash = composer.T.hashCode()
                    val footerLocals = composer.l()
                    val footerMaterialized = a2.a_2.c(footerModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(footerPolicy, composer, setPolicy)
                    k1.f_2.H(footerLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(footerHash, composer, setHash, composer, setCompositeKey)
                    k1.f_2.H(footerMaterialized, composer, setModifier)
                    // Nested start-aligned row holding the date icon and text inside the
                    // space-between footer.
                    val datePolicy = f0.e2_2.a(start, centerVertically, composer, 48)
                    val dateHash = composer.T.hashCode()
                    val dateLocals = composer.l()
                    val dateMaterialized = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(datePolicy, composer, setPolicy)
                    k1.f_2.H(dateLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(dateHash, composer, setHash, composer, setCompositeKey)
                    k1.f_2.H(dateMaterialized, composer, setModifier)
                    val dateIcon = rm.o_2.q()
                    val dateTint = h2.v_2.c(0.5f, getTextGray())
                    h1.g3_2.b(dateIcon, null, f0.j2_2.n(modifier, iconSize), dateTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, smallGap), composer)
                    // createdAt is read as milliseconds since the epoch and shown in the device
                    // time zone with the Arabic locale. For example, a day-month-year date prints
                    // as two-digit day, abbreviated Arabic month name and four-digit year.
                    val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale("ar")).format(Date(report.createdAt))
                    h1.da_2.b(formattedDate, null, h2.v_2.c(0.5f, getTextGray()), td.b_2.q(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // Closes the date row only. The footer row stays open for the resolved badge.
                    composer.p(true)
                    // The resolved badge, a circle with the success colour at 0.15 alpha, appears
                    // only when selected is true. Both branches open a group with a distinct key,
                    // and the p(false) below closes whichever opened.
                    if (selected) {
                        composer.b0(603568841)
                        val resolvedBackground = h2.v_2.c(0.15f, getSuccess())
                        val circleShape = n0.e_2.a
                        h1.q8.a(null, circleShape, resolvedBackground, 0L, 0.0f, 0.0f, null,
                            `ComposableSingletons$ReportsHistoryScreenKt`.getResolvedBadgeContent(), composer, 12582912, 121)
                    } else {
                        composer.b0(596166661)
                    }
                    composer.p(false)
                    // The last two calls close the footer row and then the outer column, in that
                    // order.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                unit
            }
        }
    }
}
