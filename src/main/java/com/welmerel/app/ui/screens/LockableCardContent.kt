/*
 * Lays out one lockable card as a row holding a numbered badge, a weighted text column and a
 * trailing icon, with every color, text and icon chosen from unlocked and hasPhoto. Each node is
 * built the same way: read a measure policy, the composer's key hash and local map, materialize
 * the modifier, open the node with composer.f0, then apply the setters and the key check. Nodes
 * close with composer.p(true) in reverse order of opening, and each optional branch sits in a
 * group started by composer.b0 and ended by composer.p(false).
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.getLockedColor
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getPrimaryDark
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.ui.theme.getArabicFontFamily

class LockableCardContent(
    val unlocked: Boolean,
    val hasPhoto: Boolean,
    val number: Int,
    val title: String,
    val text: String,
    val note: String?,
) : pq.e_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val scope = p0 as f0.b0_2
        val composer = p1 as k1.f0_2
        // For example, p2 = 16 leaves changed false and mask 0, and p2 = 17 makes changed true and
        // mask 1. Both feed composer.S, and when it refuses, the whole card is skipped through
        // composer.V.
        val changed = ((p2 as Int) and 0x11) != 16
        val mask = p2 and 1
        val applier = composer.a
        if (composer.S(mask, changed)) {
            val emptyModifier = a2.o_2.a
            val modifier = f0.d_2.C(emptyModifier, 18f)
            // Row node: number badge, texts, trailing icon
            val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = a2.a_2.c(modifier, composer)
            val constructor = a3.h_2.b
            composer.f0()
            // When composer.S is set this calls composer.k with the constructor, otherwise
            // composer.p0. The constructor and setters taken here are reused unchanged by the box
            // and column nodes below, in the same order.
            if (composer.S) composer.k(constructor) else composer.p0()
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = a3.h_2.e
            k1.f_2.H(localMap, composer, setLocalMap)
            val setKeyHash = a3.h_2.g
            k1.f_2.H(keyHash, composer, setKeyHash)
            val checkKeyHash = a3.h_2.h
            k1.f_2.D(composer, checkKeyHash)
            val setModifier = a3.h_2.d
            k1.f_2.H(materialized, composer, setModifier)
            val badgeSize = f0.j2_2.n(emptyModifier, 44f)
            val badgeColor: Any
            val badgeAlpha: Float
            // A locked card keeps the badge shape but fades it: alpha 0.15 over the primary color
            // when unlocked, and 0.05 over h2.v_2.f when locked.
            if (unlocked) {
                badgeColor = getPrimary()
                badgeAlpha = 0.15f
            } else {
                badgeColor = h2.v_2.f
                badgeAlpha = 0.05f
            }
            val badgeModifier = z.n_2.g(badgeSize, h2.v_2.c(badgeAlpha, badgeColor), n0.e_2.b(12))
            // Box node for the number badge
            val boxPolicy = f0.r_2.d(a2.b_2.e, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocalMap = composer.l()
            val boxMaterialized = a2.a_2.c(badgeModifier, composer)
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.p0()
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            k1.f_2.H(boxLocalMap, composer, setLocalMap)
            k1.f_2.H(boxKeyHash, composer, setKeyHash)
            k1.f_2.D(composer, checkKeyHash)
            k1.f_2.H(boxMaterialized, composer, setModifier)
            val textTint = if (unlocked) getPrimary() else h2.v_2.c(0.5f, getTextGray())
            h1.da_2.b(number.toString(), null, textTint, td.b_2.q(18), null, p3.s_2.F, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
            // Closes the box node, so the spacer and the column that follow become siblings of the
            // badge inside the row.
            composer.p(true)
            f0.d_2.h(f0.j2_2.r(emptyModifier, 16f), composer)
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = f0.l1_2(1.0f, true)
            // Column node for the texts
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocalMap = composer.l()
            val columnMaterialized = a2.a_2.c(weightModifier, composer)
            composer.f0()
            if (composer.S) composer.k(constructor) else composer.p0()
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocalMap, composer, setLocalMap)
            k1.f_2.H(columnKeyHash, composer, setKeyHash)
            k1.f_2.D(composer, checkKeyHash)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            val titleColor = if (unlocked) getPrimary() else h2.v_2.c(0.5f, getTextGray())
            val medium = p3.s_2.D
            h1.da_2.b(title, null, titleColor, td.b_2.q(12), null, medium, guideMeFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930)
            // A locked card never shows its text. It shows a fixed Arabic placeholder in gray at
            // alpha 0.3 and switches from the Arabic font to guideMeFontFamily.
            val bodyText = if (unlocked) text else "محتوى مغلق"
            val bodyColor = if (unlocked) getPrimaryDark() else h2.v_2.c(0.3f, getTextGray())
            val bodySize = td.b_2.q(15)
            val bodyFont = if (unlocked) getArabicFontFamily() else guideMeFontFamily()
            val bodyModifier = f0.j2_2.f(emptyModifier, 1.0f)
            val localTextStyle = h1.da_2.a
            // Copies the ambient text style read through h1.da_2.a, passing 1 for an unlocked card
            // and 2 for a locked one in the same slot where the note style below always passes 2.
            val bodyStyle = l3.n0_2.a(
                composer.j(localTextStyle) as l3.n0_2, 0L, 0L, null, null, 0L, null, 0, if (unlocked) 1 else 2, 0L,
                null, null, 16711679
            )
            h1.da_2.b(bodyText, bodyModifier, bodyColor, bodySize, null, medium, bodyFont, 0L, null, w3.k(2), 0L, 0, false, 0, 0, null, bodyStyle, composer, 1597488, 0, 129832)
            val componentNote = note
            // The note appears only when the card is unlocked, note is non-null and yq.k.w0
            // returns false for it. In every other case only the alternate group key is recorded,
            // with no content.
            if (unlocked && componentNote != null && !yq.k.w0(componentNote)) {
                composer.b0(-376670183)
                val noteColor = getTextGray()
                val noteSize = td.b_2.q(12)
                val noteFont = guideMeFontFamily()
                val noteModifier = f0.j2_2.f(emptyModifier, 1.0f)
                val noteStyle = l3.n0_2.a(
                    composer.j(localTextStyle) as l3.n0_2, 0L, 0L, null, null, 0L, null, 0, 2, 0L, null, null,
                    16711679
                )
                h1.da_2.b(componentNote, noteModifier, noteColor, noteSize, null, null, noteFont, 0L, null, w3.k(2), 0L, 0, false, 0, 0, null, noteStyle, composer, 12607536, 0, 129896)
            } else composer.b0(-389695143)
            composer.p(false)
            // The composer.p(false) above ends the note group; this p(true) closes the column
            // node.
            composer.p(true)
            // The trailing icon has three cases, checked in order. A locked card gets the 20-unit
            // lock icon in the locked color. An unlocked card with a photo gets a 24-unit icon
            // tinted light. An unlocked card without a photo gets pronTestBadgeContent on a
            // primary-colored shape from n0.e_2.b(10).
            if (!unlocked) {
                composer.b0(-729616726)
                val lockIcon = mh.b_2.p()
                val lockTint = getLockedColor()
                h1.g3_2.b(lockIcon, null, f0.j2_2.n(emptyModifier, 20f), lockTint, composer, 432, 0)
                composer.p(false)
            } else if (hasPhoto) {
                composer.b0(-729366494)
                val doneIcon = com.bumptech.glide.f_2.l()
                val doneTint = getTextLight()
                h1.g3_2.b(doneIcon, null, f0.j2_2.n(emptyModifier, 24f), doneTint, composer, 432, 0)
                composer.p(false)
            } else {
                composer.b0(-729117533)
                val badgeTint = getPrimary()
                val shape = n0.e_2.b(10)
                h1.q8.a(
                    null, shape, badgeTint, 0L, 0.0f, 0.0f, null,
                    ComposableSingletonsPronTestItemsScreensKt.pronTestBadgeContent(), composer, 12582912, 121
                )
                composer.p(false)
            }
            // Closes the row node opened at the start, so no node of the card is left open.
            composer.p(true)
        } else composer.V()
        return Unit
    }
}
