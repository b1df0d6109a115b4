/*
 * Lays out a subscription status banner as a row: a status marker, a 6-unit spacer, then the
 * message string resource in the captured text colour. The marker depends on two captured flags,
 * and the warning flag is checked first, so a banner built with both flags true shows the warning
 * icon. When the composer reports no change, the whole row is skipped.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import kotlin.Unit;
import functions.Function2;
import graphics.ColorFactory;
import icons.IconSourceB;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import resources.RangeUtils;
import text.FontWeight;
import ui.Alignment;
import ui.AlignmentHolder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;
import vectors.IconSourceA;

public final class SubscriptionBannerContent implements Function2 {
    public final boolean isWarning;
    public final boolean isError;
    public final int messageRes;
    public final long textColor;

    public SubscriptionBannerContent(boolean z, boolean z2, int i, long j) {
        this.isWarning = z;
        this.isError = z2;
        this.messageRes = i;
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.isWarning;
        boolean z2 = this.isError;
        int i = this.messageRes;
        long j = this.textColor;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Padding with arguments 14 and 6 wraps the row, whose children are start-arranged and
            // vertically centred.
            Modifier padding = Arrangement.padding(ModifierCompanion.INSTANCE, 14, 6);
            Alignment alignment = AlignmentHolder.CENTER_VERTICALLY;
            ColumnMeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierHelper.materialize(padding, composer);
            ComposeNodeCompanion.COMPANION.getClass();
            ComposeNodeFactory factory = ComposeUiNode.CONSTRUCTOR;
            // The row node is created from the factory on the first pass and reused afterwards.
            // Its measure policy, locals, key hash and modifier are written before any child is
            // emitted, and composer.end(true) below closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(measurePolicy, composer, ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.set(compositionLocalMap, composer, ComposeUiNode.SET_LOCALS);
            ComposerKt.set(hashCode, composer, ComposeUiNode.SET_KEY_HASH);
            ComposerKt.applyUpdate(composer, ComposeUiNode.KEY_HASH_UPDATE);
            ComposerKt.set(modifier, composer, ComposeUiNode.SET_MODIFIER);
            // Each marker branch sits in its own replace group with a distinct key, so switching
            // states replaces the marker rather than reusing the previous branch's slots.
            if (z) {
                composer.startReplaceGroup(1202180330);
                // The warning icon is 14 units square and tinted with a fixed packed colour; the
                // error icon below uses the same size with a different colour.
                HorizontalDividerComposable.icon(IconSourceB.getIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 14), ColorFactory.color(4294829706L), composer, 3504, 0);
                composer.end(false);
            } else if (z2) {
                composer.startReplaceGroup(1202502637);
                HorizontalDividerComposable.icon(IconSourceA.getIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 14), ColorFactory.color(4294888138L), composer, 3504, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1202775313);
                // With neither flag set, the banner shows a live dot in a fixed colour instead of
                // an icon; for example, isWarning false and isError false lands here.
                MySubscriptionScreenKt.LiveDot(ColorFactory.color(4283096704L), composer, 6);
                composer.end(false);
            }
            Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 6), composer);
            // The captured int is a string resource id, resolved here during composition. The text
            // is then drawn at 12 sp and medium weight in the captured colour.
            String messageText = RangeUtils.stringResource(i, composer);
            FontWeight fontWeight = FontWeight.MEDIUM;
            long fontSize = DimensStrings.sp(12);
            TextComposable.text(messageText, null, j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
