/*
 * Draws the inner content of a selectable option card as a two-argument callback, choosing one of
 * three layouts by mode. Mode 0 draws a single tinted icon. Mode 1 builds a centered column
 * holding an icon, a spacer and two text lines taken from a goal option spec. Mode 2 hands the
 * payload and the selected flag to a record button. Selection changes only tints and never the
 * structure, so each mode emits the same elements whether selected or not.
 */
package com.welmerel.app;

import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;

import com.welmerel.app.ui.components.GoalOptionSpec;
import com.welmerel.app.ui.components.ShadowingPracticeDialogKt;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;

import kotlin.Unit;

import font.FontWeight;

import functions.Function0;
import functions.Function2;

import material.IconComposable;
import app.ui.compose2.TextComposable;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;

import units.DimensStrings;

import vector.ContentDescriptor;

/**
 * The payload type depends on mode: 0 ContentDescriptor, 1 GoalOptionSpec, 2 Function0 (modes 3-5,
 * on renamed classes that exist nowhere and built by nothing, are dropped; other modes draw nothing).
 * A payload that does not match its mode throws ClassCastException in invoke, not at construction.
 */
public final class OptionCardContent implements Function2 {

    /**
     * Set once at construction; it also fixes which payload type invoke will cast to.
     */
    public final int mode;
    public final Object payload;
    public final boolean selected;

    public OptionCardContent(Object payload, boolean selected, int type) {
        this.mode = type;
        this.payload = payload;
        this.selected = selected;
    }

    /**
     * Shortcut for the icon style, equivalent to the three-argument constructor with type 0.
     */
    public OptionCardContent(boolean selected, ContentDescriptor icon) {
        this.mode = 0;
        this.selected = selected;
        this.payload = icon;
    }

    /**
     * The arguments are a Composer and an Integer of change flags.
     */
    @Override
    public final Object invoke(Object interaction, Object stack) {
        final int type = this.mode;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit value = Unit.INSTANCE;
        final Object payload = this.payload;
        final boolean flag = this.selected;
        switch (type) {
            case 0: {
                ContentDescriptor icon = (ContentDescriptor) payload;
                Composer composer = (Composer) interaction;
                int intValue2 = (Integer) stack;
                // The second argument to shouldRender is false only when the two low flag bits are
                // exactly 2. When shouldRender returns false, no icon is emitted and the group is
                // skipped.
                if (composer.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    long textGray;
                    if (flag) {
                        textGray = ColorKt.getPrimary();
                    } else {
                        textGray = ColorKt.getTextGray();
                    }
                    AppTheme.INSTANCE.getClass();
                    // The icon size comes from the theme dimensions looked up through this
                    // composer, not a fixed value. A selected icon is primary and an unselected
                    // one is text gray.
                    Modifier2 modifier2 = SizeModifiers.size(modifier, AppTheme.getAppDimensions(composer).iconSize());
                    IconComposable.Icon(icon, null, modifier2, textGray, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            case 1: {
                GoalOptionSpec spec = (GoalOptionSpec) payload;
                Composer composer2 = (Composer) interaction;
                int intValue = (Integer) stack;
                if (composer2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Modifier2 target = SizeModifiers.fillMaxSize(modifier, 1.0F);
                    Alignment alignment = AlignmentHolder.centerHorizontally;
                    ColumnMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.columnMeasurePolicy(AlignmentVerticalHolder.center, alignment, composer2, 54);
                    // The node receives the composer's compound key hash, current local map,
                    // materialized modifier and column measure policy. These set calls must run
                    // after the node is created or reused and before endNode.
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composer2.currentLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize(target, composer2);
                    ComposeNodeCompanion.instance.getClass();
                    ComposeNodeFactory factory = ComposeUiNode.constructor;
                    // Either create the layout node or reuse the existing one, then apply its properties.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.set(measurePolicy, composer2, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocalMap, composer2, ComposeUiNode.setLocalMap);
                    ComposerKt.set(hashCode2, composer2, ComposeUiNode.setKeyHash);
                    ComposerKt.applyKeyHash(composer2, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(materialized, composer2, ComposeUiNode.setModifier);
                    // Everything emitted from here to endNode is placed in the column opened
                    // above, vertically and horizontally centered: a 22-size icon, a 4-high
                    // spacer, then the label and the time.
                    ContentDescriptor descriptor = new ContentDescriptor(spec.getIcon());
                    long primary = flag ? ColorKt.getBackgroundDark() : ColorKt.getPrimary();
                    IconComposable.Icon(descriptor, null, SizeModifiers.size(modifier, 22), primary, composer2, 432, 0);
                    Arrangement.spacer(SizeModifiers.height(modifier, 4), composer2);
                    // When selected, the icon and both text lines share the dark background color.
                    // When unselected, the icon is primary, the label is text gray and the time is
                    // text light.
                    long backgroundDark = flag ? ColorKt.getBackgroundDark() : ColorKt.getTextGray();
                    TextComposable.Text(spec.getLabel(), null, backgroundDark, DimensStrings.sp(11), null, FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    long backgroundDark2 = flag ? ColorKt.getBackgroundDark() : ColorKt.getTextLight();
                    TextComposable.Text(spec.getTime(), null, backgroundDark2, DimensStrings.sp(14), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    // Pairs with startReusableNode above, so the node opened in this branch is
                    // ended before it returns.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return value;
            }
            case 2: {
                // The payload is cast and passed unchanged as the button's action, together with
                // the selected flag. Unlike modes 0 and 1, this branch makes no shouldRender or
                // skipToGroupEnd call of its own.
                Function0 onAction = (Function0) payload;
                Composer composer2 = (Composer) interaction;
                ((Integer) stack).getClass();
                // The incoming stack value is only type-checked. The callee always receives
                // updateChangedFlags(1).
                ShadowingPracticeDialogKt.RecordButton(flag, onAction, stubrt.B.c(composer2), ComposerKt.updateChangedFlags(1));
                return value;
            }
        }
        // Modes without a case return here without casting either argument, so a wrong-typed
        // payload or composer goes unnoticed.
        return value;
    }
}
