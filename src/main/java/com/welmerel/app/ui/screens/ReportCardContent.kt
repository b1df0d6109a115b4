/*
 * Renders chip selection content for a card. Variant 0 or 2 builds a full-width row modifier with
 * 16f, sets 12f spacing and hands a nested instance of itself to the row call. That nested
 * variant, 1 or 3, walks the string list in the chips holder and draws one chip per label. Both
 * holder objects pass unchanged from the outer instance to the inner one and into each remembered
 * ChipClickAction. The accent colour and the selected flag decide each chip's colours and border.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.components.SelectedCheckIcon
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight

/**
 * Composable content shared by several screens, picked by [variant]:
 * 0 and 2 lay out a chip row inside a card, 1 and 3 render the chips.
 */
class ReportCardContent : pq.e_2 {
    val variant: Int
    val primary: Any?
    val secondary: Any?
    val accent: Long
    val selected: Boolean

    /**
     * Parameter names do not match the fields they fill: selectedParagraphId becomes variant,
     * removedChannelIds becomes selected, editedGroupName becomes accent, and the two k1.z0_2
     * arguments become primary and secondary.
     */
    constructor(chipData: k1.z0_2, removedChannelIds: Boolean, editedGroupName: Long, editedGroupIcon: k1.z0_2, selectedParagraphId: Int) {
        this.variant = selectedParagraphId
        this.primary = chipData
        this.selected = removedChannelIds
        this.accent = editedGroupName
        this.secondary = editedGroupIcon
    }

    /**
     * The second argument must be a k1.f0_2 and the third an Int, or the casts in each branch
     * throw; every branch returns the shared unit object.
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
                // Worked numbers: changed = 16 passes 0 and false, and the else branch calls
                // composer.V(); changed = 17 passes 1 and true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowModifier = f0.d_2.C(f0.j2_2.f(modifier, 1.0f), 16f)
                    val spacing = 12f
                    // The nested instance gets variant 1, so the row receives the chip-drawing
                    // branch; chips is forwarded as primary and selection as secondary.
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
                        // Every chip in one call shares this one flag, so they all get the same
                        // colours and border.
                        val isSelected = selected
                        // Non-short-circuit or runs both g and f on every iteration.
                        val inputsChanged = composer.g(isSelected) or composer.f(label)
                        var remembered = composer.P()
                        // A fresh ChipClickAction is stored only when the flag or label changed or
                        // the slot still holds emptySlot; otherwise the stored one is reused.
                        if (inputsChanged || remembered === emptySlot) {
                            remembered = ChipClickAction(isSelected, label, chips, selection, 0)
                            composer.m0(remembered)
                        }
                        val onChipClick = remembered as pq.a_2
                        val labelContent = u1.e_2.e(1164553, ChipLabel(isSelected, label, 6), composer)
                        val leadingIcon = u1.e_2.e(351997732, SelectedCheckIcon(isSelected, 15), composer)
                        val chipShape = n0.e_2.b(12)
                        // A selected chip takes the accent as container, an unselected one
                        // getPrimary(); the label colour switches between h2.v_2.f and
                        // getTextLight() the same way.
                        val containerColor = if (isSelected) accentColor else getPrimary()
                        val chipColors = h1.k3_2.b(if (isSelected) h2.v_2.f else getTextLight(), containerColor, composer)
                        val border: z.u_2?
                        if (isSelected) {
                            composer.b0(-600859427)
                            composer.p(false)
                            border = null
                        } else {
                            composer.b0(-1959044093)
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
            // Same row layout as variant 0, with its own key and a nested variant 3.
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
            else -> {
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
                            // Differs from variant 1 in this last argument, the ChipLabel and
                            // SelectedCheckIcon numbers and the b0 keys.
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
        }
    }
}
