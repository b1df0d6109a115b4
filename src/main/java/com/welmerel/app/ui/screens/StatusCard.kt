/*
 * Draws a status card row as a composable lambda over a column scope: a tinted badge holding the
 * title, then a weighted column with an open/closed label, a percentage and a progress bar. Each
 * layout node is emitted by hand in the same order: open a reusable node, create or reuse it, then
 * write measure policy, locals, key hash and modifier into it. Nodes nest as row, badge box,
 * column and label row, and each must be closed in reverse order for the composer's groups to line
 * up. isOpen and highlighted choose colours, shapes and sizes, and toggleState feeds the bar's
 * progress.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import app.coroutines2.Composer
import app.coroutines2.ComposerEmpty
import app.coroutines2.ComposerKt
import app.coroutines2.ObservableState
import app.ui.compose2.ColorScheme
import app.ui.compose2.ColorSchemeKey
import app.ui.compose2.ProgressIndicators
import app.ui.compose2.TextComposable
import callbacks.AlignmentVerticalHolder
import callbacks.Arrangement
import callbacks.BoxLayout
import callbacks.BoxLayoutFactory
import callbacks.BoxMeasurePolicyFactory
import callbacks.SizeModifiers
import callbacks.WeightElement
import checks.PreconditionChecker
import com.google.android.gms.internal.firebase_auth_api.ComposeSupport
import com.welmerel.app.R
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import draw.DrawModifiers
import fonts.FontWeight
import foundation.BoxWithConstraintsFactory
import graphics.Color2
import modifiers.AlignmentHolder
import modifiers.ModifierCompanion
import modifiers.ModifierHelper
import nodes.ComposeUiNode
import resources.RangeUtils
import shapes.ShapeFactory
import text.TextAlignmentHolder
import units.DimensStrings
import java.util.Locale

/** Card body: a badge with [title], the open/closed label with [percent], and a progress bar. */
class StatusCard(
    @JvmField val isOpen: Boolean,
    @JvmField val highlighted: Boolean,
    @JvmField val title: String,
    @JvmField val toggleState: ObservableState,
    @JvmField val percent: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Uses the same skip rule as the other content lambdas: invalid is true unless changedArg and
     * 17 equals 16.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as Composer
        val force = (changedArg as Int) and 1
        val invalid = if ((changedArg and 17) != 16) true else false
        if (composer.shouldExecute(force, invalid)) {
            // rowPadding 16 is used twice: as padding around the row and as the value handed to
            // endNodeAndSpacer after the badge.
            val rowPadding = 16f
            val rowBase = Arrangement.padding(ModifierCompanion.instance, rowPadding)
            val rowAlignment = AlignmentHolder.centerVertically
            val rowPolicy = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.start, rowAlignment, composer, 48)
            // Key hash, locals and the materialized modifier are captured before the node starts.
            // The update calls that follow write into the node just opened, so they must stay
            // after startReusableNode and createNode or useNode.
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowModifier = ModifierHelper.materialize(rowBase, composer)
            val nodeFactory = ComposeUiNode.factory
            composer.startReusableNode()
            // inserting is true on the first composition of this group, so a new node is created
            // then; on recomposition the existing node is reused.
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
            ComposerKt.update(rowPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeUiNode.setLocals
            ComposerKt.update(rowLocals, composer, setLocals)
            val setKeyHash = ComposeUiNode.setKeyHash
            ComposerKt.update(rowKeyHash, composer, setKeyHash)
            val keyHashUpdate = ComposeUiNode.keyHashUpdate
            ComposerKt.initialize(composer, keyHashUpdate)
            val setModifier = ComposeUiNode.setModifier
            ComposerKt.update(rowModifier, composer, setModifier)
            val badgeSize = 48f
            // Height is 48 and 48 is passed as the width bound, so the badge starts out square.
            val badgeBase = SizeModifiers.widthIn(SizeModifiers.height(ModifierCompanion.instance, badgeSize), badgeSize, 0f, 2)
            // Open cards tint the badge with primary at 10% alpha; closed ones use white at 5%.
            val badgeColor = if (isOpen) Color2.withAlpha(0.1f, primary) else Color2.withAlpha(0.05f, Color2.white)
            // Highlighted cards get a rectangle rounded by 12 and horizontal padding of 8; others
            // get a circle and padding of 4. The padding comes after the background, so it sits
            // inside the tinted shape.
            val badgeShape = if (highlighted) ShapeFactory.rounded(12) else ShapeFactory.circle
            val badgeModifier = Arrangement.paddingSymmetric(BoxWithConstraintsFactory.background(badgeBase, badgeColor, badgeShape), if (highlighted) 8f else 4f, 0f, 2)
            val boxPolicy = BoxLayoutFactory.boxMeasurePolicy(AlignmentHolder.center, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxModifier = ModifierHelper.materialize(badgeModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            ComposerKt.update(boxPolicy, composer, setMeasurePolicy)
            ComposerKt.update(boxLocals, composer, setLocals)
            ComposeSupport.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposerKt.update(boxModifier, composer, setModifier)
            val titleColor = if (isOpen) primary else textGray
            // Highlighted titles shrink to 11sp against 16sp otherwise, while the line height
            // stays at 14sp in both cases.
            val titleSize = if (highlighted) DimensStrings.sp(11) else DimensStrings.sp(16)
            val titleLineHeight = DimensStrings.sp(14)
            TextComposable.text(title, null, titleColor, titleSize, null, FontWeight.bold, null, 0L, null, TextAlignmentHolder(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 1572864, 48, 258986)
            // The badge box is closed inside this call, which also receives rowPadding.
            ComposeSupport.endNodeAndSpacer(ModifierCompanion.instance, rowPadding, composer, composer, true)
            if (!(1.0f > 0.0)) PreconditionChecker.throwIllegalArgument("invalid weight; must be greater than zero")
            // A weight of 1 with fill set lets the column take the row width left after the badge
            // and spacer.
            val weight = WeightElement(1.0f, true)
            val columnPolicy = BoxMeasurePolicyFactory.columnMeasurePolicy(AlignmentVerticalHolder.top, AlignmentHolder.start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ModifierHelper.materialize(weight, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            ComposerKt.update(columnPolicy, composer, setMeasurePolicy)
            ComposerKt.update(columnLocals, composer, setLocals)
            ComposeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposerKt.update(columnModifier, composer, setModifier)
            val labelRowBase = SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f)
            // spaceBetween together with fillMaxWidth pushes the status label to one end and the
            // percentage to the other.
            val labelRowPolicy = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.spaceBetween, rowAlignment, composer, 54)
            val labelRowKeyHash = composer.compoundKeyHash.hashCode()
            val labelRowLocals = composer.currentCompositionLocalMap()
            val labelRowModifier = ModifierHelper.materialize(labelRowBase, composer)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
            ComposerKt.update(labelRowPolicy, composer, setMeasurePolicy)
            ComposerKt.update(labelRowLocals, composer, setLocals)
            ComposeSupport.updateKeyHash(labelRowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposerKt.update(labelRowModifier, composer, setModifier)
            val statusLabel: String
            // Each branch has its own replace-group key, so switching between open and closed
            // replaces the group instead of reusing the other branch's slots.
            if (isOpen) {
                composer.startReplaceGroup(2004329851)
                statusLabel = RangeUtils.stringResource(R.string.status_open, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(2004331197)
                statusLabel = RangeUtils.stringResource(R.string.status_closed, composer)
                composer.end(false)
            }
            val statusColor = if (isOpen) success else danger
            // bodySmall is read from the ColorScheme through the composition local, so theme
            // changes reach this label.
            val labelStyle = (composer.consume(ColorSchemeKey.local) as ColorScheme).bodySmall
            val labelWeight = FontWeight.semiBold
            TextComposable.text(statusLabel, null, statusColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131002)
            // Locale.US keeps ASCII digits whatever the device locale: percent 42 prints as 42%.
            // There is no clamping here, so 130 prints as 130%.
            TextComposable.text(String.format(Locale.US, "%d%%", percent), null, textLight, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(ColorSchemeKey.local) as ColorScheme).bodySmall, composer, 1572864, 0, 131002)
            // Closes the label row. The two end calls after the progress bar then close the column
            // and the outer row.
            composer.end(true)
            val barHeight = 8f
            Arrangement.spacer(SizeModifiers.height(ModifierCompanion.instance, barHeight), composer)
            // The progress provider is keyed on toggleState: a different state object rebuilds it,
            // while the same object reuses the cached instance.
            val stateChanged = composer.changed(toggleState)
            var progress = composer.rememberedValue()
            if (stateChanged || progress == ComposerEmpty.marker) {
                progress = StatsFloatProvider(0, toggleState as k1.q2_2)
                composer.updateRememberedValue(progress)
            }
            // The bar is full width and 8 high, clipped to corners of 4.
            val barModifier = DrawModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0f), barHeight), ShapeFactory.rounded(4))
            // Closed cards show a gray bar at 30% alpha instead of primary, over a white track at
            // 5%.
            val barColor = if (isOpen) primary else Color2.withAlpha(0.3f, textGray)
            val trackColor = Color2.withAlpha(0.05f, Color2.white)
            val gapSize = 0f
            // Built once with no key and reused on every recomposition.
            var stopIndicator = composer.rememberedValue()
            if (stopIndicator == ComposerEmpty.marker) {
                stopIndicator = ApiCallSuccess(23)
                composer.updateRememberedValue(stopIndicator)
            }
            ProgressIndicators.linearProgress(progress, barModifier, barColor, trackColor, 1, gapSize, stopIndicator as Function1<Any, Unit>, composer, 1772544, 0)
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
