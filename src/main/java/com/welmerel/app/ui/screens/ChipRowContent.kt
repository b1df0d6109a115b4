/*
 * Supplies the content of a chip or podium layout as a three-argument lambda whose branch is
 * chosen by kind. Kind 0 draws one filter chip per string and marks the one equal to the
 * selection's String value. Kind 1 draws one chip per key/label pair and marks those whose key is
 * in the selection's Set. Any other kind draws a podium of the first leaderboard entries followed
 * by a spacer. Each branch casts scope, items and the selection value to its own types, so pairing
 * a kind with the wrong list or state shape throws ClassCastException.
 */
package com.welmerel.app.ui.screens

import app.coroutines2.Composer
import app.coroutines2.ComposerEmpty
import app.coroutines2.MutableState
import app.ui.compose2.ChipStyles
import app.ui.compose2.Chips
import h0.c_2 as ScrollLayoutFactory
import callbacks.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import callbacks.SizeModifiers
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import graphics.Color2
import lambdas.ComposableLambdaFactory
import modifiers.ModifierCompanion

/**
 * Shared content lambda: [kind] 0 draws a single-choice chip row, 1 a multi-choice chip row
 * built from key/label pairs, anything else the top-three podium item.
 */
class ChipRowContent(
    @JvmField val items: List<*>,
    @JvmField val selection: MutableState,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Bit 0 of changedArg becomes force, and invalid is false only when bits 0 and 4 read exactly
     * 16: 16 gives false, while 17 or 0 give true. When shouldExecute declines, skipToGroupEnd
     * keeps the output from the previous pass.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                scope as FlowRowScope
                val composer = composerArg as Composer
                val force = (changedArg as Int) and 1
                val invalid = if ((changedArg and 17) != 16) true else false
                if (composer.shouldExecute(force, invalid)) {
                    for (item in (items as List<String>)) {
                        // Plain string equality decides the checked look, so duplicate items would
                        // all show as selected.
                        val selected = (selection.value as String) == item
                        val itemChanged = composer.changed(item)
                        var remembered = composer.rememberedValue()
                        // The click callback is rebuilt only when the item changes or the slot is
                        // still empty. The selection state is not a key, so the cached callback
                        // keeps the state object it was first given.
                        if (itemChanged || remembered == ComposerEmpty.marker) {
                            remembered = StateValueSetter(item, selection as androidx.compose.runtime.MutableState<String?>, 6)
                            composer.updateRememberedValue(remembered)
                        }
                        val label = ComposableLambdaFactory.rememberLambda(759602915, ScreenTextContent(item, 18), composer)
                        Chips.filterChip(selected, remembered as Function0<Unit>, label, null, false, null, ChipStyles.colors(backgroundCard, textGray, 0L, 0L, primary, backgroundDark, composer, 3452), null, null, composer, 384, 3832)
                    }
                } else composer.skipToGroupEnd()
            }
            1 -> {
                scope as FlowRowScope
                val composer = composerArg as Composer
                val force = (changedArg as Int) and 1
                val invalid = if ((changedArg and 17) != 16) true else false
                if (composer.shouldExecute(force, invalid)) {
                    for (entry in (items as List<Pair<*, *>>)) {
                        val qKey = entry.first as String
                        val qLabel = entry.second as String
                        // Membership of the key in the selected set drives both the checked
                        // colours and the border below.
                        val selected = (selection.value as Set<*>).contains(qKey)
                        // selected is a key because SaveToggleAction is built with the current
                        // flag. Reusing an instance from before a toggle would carry the outdated
                        // flag.
                        val entryChanged = composer.changed(selected) or composer.changed(qKey)
                        var remembered = composer.rememberedValue()
                        if (entryChanged || remembered == ComposerEmpty.marker) {
                            remembered = SaveToggleAction(qKey, selection, selected, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val label = ComposableLambdaFactory.rememberLambda(486510755, ScreenTextContent(qLabel, 17), composer)
                        val colors = ChipStyles.colors(backgroundCard, textGray, 0L, 0L, Color2.withAlpha(0.2f, primary), primary, composer, 3452)
                        // Selected chips get a primary border and unselected ones a transparent
                        // border, so chip size does not change when toggled.
                        val border = ChipStyles.border(true, selected, if (selected) primary else Color2.transparent, 1, composer, 184)
                        Chips.filterChip(selected, remembered as Function0<Unit>, label, null, false, null, colors, null, border, composer, 384, 2808)
                    }
                } else composer.skipToGroupEnd()
            }
            else -> {
                scope as ScrollLayoutFactory
                val composer = composerArg as Composer
                val force = (changedArg as Int) and 1
                val invalid = if ((changedArg and 17) != 16) true else false
                if (composer.shouldExecute(force, invalid)) {
                    // take(3) gives a shorter list, or an empty one, when fewer entries exist, and
                    // the podium receives that list as is.
                    val topThree = (items as List<LeaderboardEntry>).take(3)
                    var remembered = composer.rememberedValue()
                    // No key guards this slot, so the setter is built on the first pass only and
                    // reused afterwards.
                    if (remembered == ComposerEmpty.marker) {
                        remembered = SettingsValueSetter(selection, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    LeaderboardPodium(topThree, remembered as Function1<LeaderboardEntry, Unit>, composer, 48)
                    // A fixed gap of 24 follows the podium.
                    Arrangement.spacer(SizeModifiers.height(ModifierCompanion.instance, 24f), composer)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
