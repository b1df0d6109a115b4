/*
 * One class carries three composable bodies, and the constructor that was called picks which one
 * runs. Variant 0 draws a centred column of two texts, variant 1 a row with an icon, a spacer and
 * a label, and variant 2 an icon button, either inside a sized row or on its own. The fields
 * first, second and packedValue hold different kinds of value in each variant. Each body first
 * asks shouldExecute whether to run and otherwise skips to the group end. Each emitted node
 * follows the same steps: start, create or reuse, apply policy, locals, key hash, reconcile, apply
 * the modifier, add children, end(true).
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

import actions.ActionHolder;
import actions.ClickAction;
import callbacks.Arrangement;
import callbacks.Arrangements;
import callbacks.BoxLayout;
import callbacks.ColumnLayout;
import callbacks.ColumnMeasurePolicy;
import callbacks.HorizontalArrangement;
import callbacks.RowMeasurePolicy;
import callbacks.SizeModifiers;
import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import geometry.DpSizes;
import graphics.Color2;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerEmptyType;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import text.FontWeight;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import units.DimensStrings;
import vector.ContentDescriptor;
import widgets.IconButtonComposable;

public final class CardTextLambda implements Function2 {
    /**
     * Set by the constructors: 0 by (long, String, String, boolean), 1 by (boolean,
     * ContentDescriptor, String, long), 2 by (long, boolean, Modifier, ActionHolder); invoke sends
     * any value other than 0 and 1 to the button body.
     */
    public final int variant;
    /**
     * Top text in variant 0, label in variant 1, caller's Modifier in variant 2; invoke casts it
     * to match.
     */
    public final Object first;
    /**
     * In variants 0 and 1 it chooses the text and icon colours; in variant 2 it chooses the row
     * arrangement (END when true, START when false) and is also the button's third argument.
     */
    public final boolean active;
    /**
     * Read as the highlighted top-text colour in variant 0, as the label's text size in variant 1,
     * and as a packed size split by DpSizes.width and DpSizes.height in variant 2.
     */
    public final long packedValue;
    /**
     * Bottom text in variant 0, icon in variant 1, ActionHolder in variant 2.
     */
    public final Object second;

    public CardTextLambda(long packedValue, String topText, String bottomText, boolean active) {
        variant = 0;
        first = topText;
        this.active = active;
        this.packedValue = packedValue;
        second = bottomText;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.variant) {
            case 0:
                {
                    String topText = (String) first;
                    String bottomText = (String) second;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // shouldExecute gets bit 0 of changed and whether the low two bits differ from
                    // 2; for example changed = 2 gives (0, false) and changed = 3 gives (1, true);
                    // when it returns false nothing is emitted and skipToGroupEnd keeps what the
                    // group already holds.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = Arrangement.padding(ModifierCompanion.INSTANCE, 7, 4);
                        HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, alignment, composer, 48);
                        // Key hash, locals and the materialized modifier are gathered before the
                        // node is started and are then written into it through the SET_* updaters.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and the set calls below update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        ComposerKt.set(localMap, composer, ComposeNodeCompanion.SET_LOCALS);
                        ComposerKt.set(keyHash, composer, ComposeNodeCompanion.SET_KEY_HASH);
                        // All three bodies keep this order: measure policy, locals, key hash,
                        // reconcile with UPDATE_NODE, then the modifier.
                        ComposerKt.reconcile(composer, ComposeNodeCompanion.UPDATE_NODE);
                        ComposerKt.set(materialized, composer, ComposeNodeCompanion.SET_MODIFIER);
                        boolean highlighted = this.active;
                        // When highlighted, the top text uses packedValue as its colour; otherwise
                        // it is white at 60% alpha, 8.5 sp, medium weight.
                        TextComposable.text(topText, null, highlighted ? this.packedValue : Color2.withAlpha(0.6F, Color2.WHITE),
                                DimensStrings.fractionalSp(8.5), null, FontWeight.MEDIUM, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // The bottom text ignores packedValue: it is plain white when highlighted,
                        // white at 85% alpha otherwise, 11 sp bold.
                        TextComposable.text(bottomText, null, highlighted ? Color2.WHITE : Color2.withAlpha(0.85F, Color2.WHITE),
                                DimensStrings.sp(11), null, FontWeight.BOLD, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // end(true) closes the column node opened by startReusableNode above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The variant-1 constructor stores the icon in second and the label in first,
                    // the reverse of its parameter order, and these casts match that.
                    ContentDescriptor icon = (ContentDescriptor) second;
                    String label = (String) first;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier modifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // Children are laid out from the start and centred vertically across the
                        // full width.
                        RowMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 54);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeNodeCompanion.SET_MEASURE_POLICY);
                        ComposerKt.set(localMap, composer, ComposeNodeCompanion.SET_LOCALS);
                        ComposerKt.set(keyHash, composer, ComposeNodeCompanion.SET_KEY_HASH);
                        ComposerKt.reconcile(composer, ComposeNodeCompanion.UPDATE_NODE);
                        ComposerKt.set(materialized, composer, ComposeNodeCompanion.SET_MODIFIER);
                        boolean selected = this.active;
                        // When selected, both icon and label take the primary colour; otherwise
                        // the icon takes the dark background colour and the label the light text
                        // colour.
                        long tint = selected ? ColorKt.getPrimary() : ColorKt.getBackgroundDark();
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifierCompanion, 16), tint, composer, 432, 0);
                        // A 6 dp spacer separates the 16 dp icon from the label.
                        Arrangement.spacer(SizeModifiers.width(modifierCompanion, 6), composer);
                        long textColor = selected ? ColorKt.getPrimary() : ColorKt.getTextLight();
                        FontWeight fontWeight = FontWeight.MEDIUM;
                        // packedValue goes in the text-size slot here, where variant 0 passes an
                        // sp value.
                        TextComposable.text(label, null, textColor, this.packedValue, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1572864, 0, 262058);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    ActionHolder holder = (ActionHolder) second;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        long size = this.packedValue;
                        boolean active = this.active;
                        ComposerEmptyType empty = ComposerEmpty.VALUE;
                        // 9205357640488583168L marks an unspecified size
                        if (size != 9205357640488583168L) {
                            // Each branch opens its own replace group with a different key and
                            // closes it with end(false), so the sized-row path and the bare-button
                            // path never share slots.
                            composer.startReplaceGroup(3458246);
                            HorizontalArrangement arrangement = active ? Arrangement.END : Arrangement.START;
                            // The width and height unpacked from size are passed as the first two
                            // size bounds; the remaining three arguments are fixed.
                            Modifier sized = SizeModifiers.sizeIn(modifier, DpSizes.width(size), DpSizes.height(size), 0.0F, 0.0F, 12);
                            RowMeasurePolicy measurePolicy = BoxLayout.measurePolicy(arrangement, Alignments.TOP, composer, 0);
                            int keyHash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap localMap = composer.currentLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(sized, composer);
                            ComposeNodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(measurePolicy, composer, ComposeNodeCompanion.SET_MEASURE_POLICY);
                            ComposerKt.set(localMap, composer, ComposeNodeCompanion.SET_LOCALS);
                            ComposerKt.set(keyHash, composer, ComposeNodeCompanion.SET_KEY_HASH);
                            ComposerKt.reconcile(composer, ComposeNodeCompanion.UPDATE_NODE);
                            ComposerKt.set(materialized, composer, ComposeNodeCompanion.SET_MODIFIER);
                            // A new ClickAction is built only when holder changed since the last
                            // composition or nothing has been remembered yet; otherwise the
                            // remembered one is reused, so the button keeps the same callback
                            // instance across recompositions.
                            boolean holderChanged = composer.changed(holder);
                            Object remembered = composer.rememberedValue();
                            if (holderChanged || remembered == empty) {
                                // Mode 0 here, mode 1 in the bare branch; each branch remembers
                                // its own instance inside its own group.
                                remembered = new ClickAction(holder, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            // The caller's modifier has already gone to the row, so the button
                            // here gets the plain companion modifier; in the bare branch the
                            // modifier goes to the button itself.
                            IconButtonComposable.button(ModifierCompanion.INSTANCE, action, active, composer, 6);
                            // end(true) closes the row node, then end(false) closes the replace
                            // group opened above.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(4389176);
                            boolean holderChanged = composer.changed(holder);
                            Object remembered = composer.rememberedValue();
                            if (holderChanged || remembered == empty) {
                                remembered = new ClickAction(holder, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            IconButtonComposable.button(modifier, (Function0) remembered, active, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 2: an icon button bound to holder, sized by packedValue unless that equals
     * the unspecified marker.
     */
    public CardTextLambda(long packedValue, boolean active, Modifier modifier, ActionHolder holder) {
        variant = 2;
        this.packedValue = packedValue;
        this.active = active;
        first = modifier;
        second = holder;
    }

    /**
     * Builds variant 1, storing the icon in second and the label in first.
     */
    public CardTextLambda(boolean active, ContentDescriptor icon, String label, long packedValue) {
        variant = 1;
        this.active = active;
        second = icon;
        first = label;
        this.packedValue = packedValue;
    }
}
