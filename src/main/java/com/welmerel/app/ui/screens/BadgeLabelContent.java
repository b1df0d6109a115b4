/*
 * Supplies the composable body for a badge label. invoke takes a composer and change flags and
 * builds UI through the composer, chosen by the variant stored in switching_field. Variants 0, 1
 * and 2 build a row padded 12 by 6 with items vertically centered. The row holds the badge icon, a
 * spacer 6 wide and the label at 12 sp in medium weight. Variant 0 wraps the icon in its own box,
 * while 1 and 2 color the label with the badge color. Any other value hands off to BadgeGlow, and
 * visual and label stay fixed after construction.
 */
package com.welmerel.app.ui.screens;

import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import draw.DrawModifiers;
import font.TextWeight;
import functions.Lambda2;
import layout.Arrangements;
import callbacks.BoxLayout;
import layout.LayoutHelpers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import app.ui.compose2.TextComposable;
import callbacks.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeRuntime;
import app.coroutines2.CompositionLocalMap;
import runtime.UiComposer;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.TextUnits;

public final class BadgeLabelContent implements Lambda2 {

    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * through to the default branch.
     */
    public final int switching_field;
    public final BadgeVisual visual;
    public final String label;

    // The index argument is not used; this always selects variant 3.
    public BadgeLabelContent(int i10, BadgeVisual badgeVisual, String str) {
        this.switching_field = 3;
        this.visual = badgeVisual;
        this.label = str;
    }

    /**
     * Stores the index as given, with no range check, and the byte argument is never read; any
     * value outside 0 to 2 takes the BadgeGlow branch.
     */
    public BadgeLabelContent(BadgeVisual badgeVisual, String str, int i10, byte b10) {
        this.switching_field = i10;
        this.visual = badgeVisual;
        this.label = str;
    }

    /**
     * Selects variant 0; unlike the other constructors, the label comes before the visual here.
     */
    public BadgeLabelContent(String str, BadgeVisual badgeVisual) {
        this.switching_field = 0;
        this.label = str;
        this.visual = badgeVisual;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion aVar = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        BadgeVisual badgeVisual = this.visual;
        switch (this.switching_field) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low two bits decide whether the body may be skipped: for flags 2 or 6 the
                // masked value is 2, so shouldRun is false, while for 0, 1 or 3 it is true. Bit 0
                // is passed on separately as skipFlag.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    float spacing = 6;
                    // Horizontal padding 12 and vertical padding 6; spacing is also reused below
                    // as the gap between icon and label, so changing it moves both.
                    UiModifier modifierD0 = LayoutHelpers.paddingSymmetric(aVar, 12, spacing);

                    VerticalAlignment bVar = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, bVar, composer, 48);
                    // The key hash is read before the node starts, so it matches this position in
                    // the composition; it is then written onto the node below.
                    int i11 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL = composer.currentCompositionLocalMap();
                    UiModifier modifierC = ComposedModifiers.materialize(modifierD0, composer);
                    NodeFactory composeNodeFactory = NodeSetters.CONSTRUCTOR;
                    // Starts the row node, creating one while the composer is inserting and
                    // reusing the node at this position otherwise. The setters that follow must
                    // come after this step so they write to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }

                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeRuntime.set(rowMeasurePolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeRuntime.set(compositionLocalMapL, composer, setLocals);
                    Integer keyHash = i11;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeRuntime.set(keyHash, composer, setKeyHash);
                    NodeSetter nodeUpdate = NodeSetters.NODE_UPDATE;
                    ComposeRuntime.update(composer, nodeUpdate);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeRuntime.set(modifierC, composer, setModifier);
                    // Variant 0 draws the icon dimmed and the label in gray.
                    UiModifier modifier0A = DrawModifiers.alpha(aVar, 0.45F);
                    // The box holds only the icon, so the 0.45 alpha on its modifier fades the
                    // icon while the spacer and text stay at full opacity.
                    MeasurePolicy boxMeasurePolicyD = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int i12 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer.currentCompositionLocalMap();
                    UiModifier modifierC2 = ComposedModifiers.materialize(modifier0A, composer);
                    // Second node, nested inside the row and built from the same node factory.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(boxMeasurePolicyD, composer, setMeasurePolicy);
                    ComposeRuntime.set(compositionLocalMapL2, composer, setLocals);
                    m1_2.p(i12, composer, setKeyHash, composer, nodeUpdate);
                    ComposeRuntime.set(modifierC2, composer, setModifier);
                    String labelText = this.label;
                    StatsScreenKt.BadgeIcon(18, 48, badgeVisual, labelText, composer);
                    // Closes the box before the spacer and text, so they become siblings of the
                    // box inside the row rather than its children.
                    composer.end(true);
                    LayoutHelpers.spacer(SizeModifiers.width(aVar, spacing), composer);
                    TextComposable.text(labelText, null, ColorKt.getTextGray(), TextUnits.sp(12), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    // Closes the row; case 0 opens two nodes and so calls end twice, while cases 1
                    // and 2 open one and call it once.
                    composer.end(true);
                } else {
                    // When the flags allow skipping, the whole group is skipped and no node is
                    // emitted or updated.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                // Same skip test as case 0, written inline.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    float spacing = 6;
                    UiModifier modifierD02 = LayoutHelpers.paddingSymmetric(aVar, 12, spacing);

                    VerticalAlignment bVar2 = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.measurePolicy(Arrangements.START, bVar2, composer2, 48);
                    int i14 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL3 = composer2.currentCompositionLocalMap();
                    UiModifier modifierC3 = ComposedModifiers.materialize(modifierD02, composer2);
                    NodeFactory composeNodeFactory2 = NodeSetters.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeRuntime.set(rowMeasurePolicy2, composer2, NodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntime.set(compositionLocalMapL3, composer2, NodeSetters.SET_LOCALS);
                    ComposeRuntime.set(i14, composer2, NodeSetters.SET_KEY_HASH);
                    ComposeRuntime.update(composer2, NodeSetters.NODE_UPDATE);
                    ComposeRuntime.set(modifierC3, composer2, NodeSetters.SET_MODIFIER);
                    String labelText = this.label;
                    // Unlike case 0, the icon goes straight into the row with no wrapping box, so
                    // no alpha is applied to it.
                    StatsScreenKt.BadgeIcon(18, 48, badgeVisual, labelText, composer2);
                    LayoutHelpers.spacer(SizeModifiers.width(aVar, spacing), composer2);
                    // The text color comes from the badge visual, so the label follows the badge
                    // rather than the fixed theme color used in case 0.
                    TextComposable.text(labelText, null, badgeVisual.getColor(), TextUnits.sp(12), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Emits exactly the same tree, with the same arguments, as case 1, so indexes 1 and 2
            // give the same output.
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    float spacing = 6;
                    UiModifier modifierD03 = LayoutHelpers.paddingSymmetric(aVar, 12, spacing);

                    VerticalAlignment bVar3 = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy rowMeasurePolicy3 = RowLayout.measurePolicy(Arrangements.START, bVar3, composer3, 48);
                    int i16 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapL4 = composer3.currentCompositionLocalMap();
                    UiModifier modifierC4 = ComposedModifiers.materialize(modifierD03, composer3);
                    NodeFactory composeNodeFactory3 = NodeSetters.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeRuntime.set(rowMeasurePolicy3, composer3, NodeSetters.SET_MEASURE_POLICY);
                    ComposeRuntime.set(compositionLocalMapL4, composer3, NodeSetters.SET_LOCALS);
                    ComposeRuntime.set(i16, composer3, NodeSetters.SET_KEY_HASH);
                    ComposeRuntime.update(composer3, NodeSetters.NODE_UPDATE);
                    ComposeRuntime.set(modifierC4, composer3, NodeSetters.SET_MODIFIER);
                    String labelText = this.label;
                    StatsScreenKt.BadgeIcon(18, 48, badgeVisual, labelText, composer3);
                    LayoutHelpers.spacer(SizeModifiers.width(aVar, spacing), composer3);
                    TextComposable.text(labelText, null, badgeVisual.getColor(), TextUnits.sp(12), null, TextWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597440, 0, 262058);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer4 = (UiComposer) obj;
                // No skip test here: obj2 is ignored, and BadgeGlow runs on every call with change
                // flags built from 1 by updateChangedFlags.
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                StatsScreenKt.BadgeGlow(badgeVisual, this.label, composer4, changedFlags);
                return unit;
            }
        }
    }
}
