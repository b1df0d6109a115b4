/*
 * Draws one of 29 small, fixed UI fragments, picked by an integer set at construction and
 * dispatched from invoke. Each instance works as a two-argument function that takes a Composer and
 * a boxed Integer of flag bits and always returns Unit.INSTANCE. Every branch that renders locally
 * first asks the composer whether to compose; if not, it calls skipGroup. Branches that build a
 * row or column follow one sequence: build the measure policy, key hash, local map and
 * materialized modifier; then startNode; create or reuse the node; write those values into it;
 * emit the children; and endNode. Some indices forward to static functions on
 * ComposableSingletons$ProAccessGateKt, passing the composer and flags in reversed order.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import kotlin.Unit;
import functions.Function2;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.MeasurePolicy;
import layout.RowMeasurePolicy;
import layout.SimpleBox;
import callbacks.SizeModifiers;
import app.ui.compose2.HorizontalDividerComposable;
import material.ProgressSpinner;
import app.ui.compose2.TextComposable;

/**
 * Behaves as a Function2 whose output depends only on index. Callers must pass a Composer first
 * and an Integer second; other types fail with ClassCastException at the casts in invoke. A null
 * second argument fails at intValue in the branches that unbox it. Branches that only cast and
 * forward pass it on unchanged.
 */
public final class ProAccessGateContent4 implements Function2 {
    /**
     * Chooses the branch taken by invoke and is never range-checked. Values 0 to 28 select a
     * specific fragment. Every other value, negative ones included, falls through to the default
     * branch.
     */
    public final int index;

    /**
     * Only stores the selector. No composition work happens until invoke is called, and each call
     * to invoke reads index again, so one instance can be invoked any number of times.
     */
    public ProAccessGateContent4(int i) {
        this.index = i;
    }

    /**
     * The invoke$ helpers hold the bodies for indices 18, 19 and 22 to 28. They take the same raw
     * arguments as invoke, so the switch can return their result directly. This one, for index 25,
     * draws a fixed English label with padding 6 and 2, size 9 and SEMI_BOLD weight, coloured by
     * ColorKt.getTreeModeColor instead of a literal colour.
     */
    private final Object invoke$renderTreeModeLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // Two values are taken from the flag bits: the low bit, and whether the low two bits
        // differ from binary 10. Flags 2 give 0 and false, flags 3 give 1 and true, and flags 0
        // give 0 and true. So the second value is false only when bit 1 is set and bit 0 is clear.
        // When shouldCompose returns false, nothing below is emitted in this call.
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Text is a literal, so it bypasses the getString resource lookup that most labels in
            // this class use. The padding modifier is built inline from the shared
            // ModifierCompanion instance.
            TextComposable.render("Tree Mode", Arrangement.padding(modifiers.ModifierCompanion.INSTANCE, 6, 2), ColorKt.getTreeModeColor(), units.DimensStrings.sp(9), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262056);
        } else {
            // Every gated branch in the class ends in this choice between rendering and skipGroup.
            // Without this call, the false case would leave the composer untouched for this
            // fragment.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 26 has the same shape as the index 25 label. The differences are the literal text and
     * a literal colour from ColorFactory.fromArgb in place of a theme getter, so a theme change
     * does not affect this label's colour.
     */
    private final Object invoke$renderActiveLabel(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            TextComposable.render("Active", Arrangement.padding(modifiers.ModifierCompanion.INSTANCE, 6, 2), graphics.ColorFactory.fromArgb(4283096704L), units.DimensStrings.sp(9), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597878, 0, 262056);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 27 forwards to a static function with the flags first and the composer second, the
     * reverse of invoke's own order. Any value that function returns is discarded, and
     * Unit.INSTANCE is returned regardless.
     */
    private final Object invoke$renderPreviewFooter(Object obj, Object obj2) {
        ComposableSingletons$ProAccessGateKt.renderPreviewFooter((Integer) obj2, (Composer) obj);
        return Unit.INSTANCE;
    }

    /**
     * Index 24 draws a row padded 8 by 4. It holds a size-13 icon, a spacer of width fD and a
     * size-11 SEMI_BOLD resource string. The icon and the text receive the same literal colour
     * value.
     */
    private final Object invoke$renderPromptBlock(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            // fD is used both as the row's second padding value and as the spacer width, so
            // changing it moves both together. In this helper it is 4.
            float fD = 4;
            modifiers.ModifierCompanion modifierCompanion = modifiers.ModifierCompanion.INSTANCE;
            modifiers.Modifier2 modifier2D = Arrangement.padding(modifierCompanion, 8, fD);
            modifiers.VerticalAlignment alignmentHolder = modifiers.AlignmentHolder.CENTER_VERTICALLY;
            // Rows with START arrangement and CENTER_VERTICALLY alignment are created with flag 48
            // everywhere in this class. The two rows with CENTER arrangement pass 54 instead. The
            // policy is built before startNode so it is ready to be written into the node.
            RowMeasurePolicy rowMeasurePolicy = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder, composer, 48);
            // Long.hashCode folds the 64-bit keyHash into an int by XOR-ing its high and low
            // 32-bit halves. For example, keyHash 0x100000001 gives 1 ^ 1 = 0. This int, boxed, is
            // what SET_KEY_HASH receives.
            int iHashCode = Long.hashCode(composer.keyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentLocalMap();
            // The padding modifier is materialized against the composer before the node opens. The
            // node stores this materialized value, not modifier2D.
            modifiers.Modifier2 modifier2C = modifiers.ModifierHelper.materialize(modifier2D, composer);
            nodes.ComposeNodeCompanion.INSTANCE.getClass();
            nodes.ComposeNodeFactory composeNodeFactory = nodes.ComposeUiNode.FACTORY;
            // startNode must come before the create-or-reuse branch and the updateNode calls,
            // because those calls act on the node it opens. Moving any updateNode above it would
            // target the wrong position.
            composer.startNode();
            // When the composer is inserting, a new node is built through ComposeUiNode.FACTORY.
            // Otherwise the node already in place is reused. Either way, the updateNode calls that
            // follow write the current policy, locals, key hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // Values are written in a fixed order: measure policy, local map, key hash, the
            // key-hash update hook, then the modifier. Every row and column in the class keeps
            // this order. In two inner rows, the key-hash step is made through one combined call
            // instead of two.
            ComposerKt.updateNode(rowMeasurePolicy, composer, nodes.ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.updateNode(compositionLocalMapL, composer, nodes.ComposeUiNode.SET_LOCAL_MAP);
            ComposerKt.updateNode(Integer.valueOf(iHashCode), composer, nodes.ComposeUiNode.SET_KEY_HASH);
            ComposerKt.applyKeyHash(composer, nodes.ComposeUiNode.KEY_HASH_UPDATE);
            ComposerKt.updateNode(modifier2C, composer, nodes.ComposeUiNode.SET_MODIFIER);
            // Children are emitted in order, so on screen the row reads icon, spacer, text. The
            // icon comes from IconsFactory.getIcon, is sized 13, and takes the same colour value
            // passed to the text.
            HorizontalDividerComposable.render(iconpack.IconsFactory.getIcon(), null, SizeModifiers.size(modifierCompanion, 13), graphics.ColorFactory.fromArgb(4294945600L), composer, 3504, 0);
            // The spacer width reuses fD, so the icon-to-text gap always equals the row's second
            // padding value.
            Arrangement.spacer(SizeModifiers.width(modifierCompanion, fD), composer);
            TextComposable.render(resources.RangeUtils.getString(R.string.pd_118, composer), null, graphics.ColorFactory.fromArgb(4294945600L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // endNode(true) closes the row opened by startNode. The icon, spacer and text emitted
            // in between are its children.
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 18 draws a single resource string padded 8 by 4 at size 11, coloured Color2.PRIMARY
     * with alpha 0.7. It passes null for the font weight, unlike most labels in this class.
     */
    private final Object invoke$renderSubtitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            // withAlpha takes the alpha first and the base colour second. Index 10's footnote uses
            // the same 0.7 on PRIMARY, and index 16 uses 0.8.
            TextComposable.render(resources.RangeUtils.getString(R.string.pd_36, composer), Arrangement.padding(modifiers.ModifierCompanion.INSTANCE, 8, 4), graphics.Color2.withAlpha(0.7f, graphics.Color2.PRIMARY), units.DimensStrings.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 19 draws a row padded 8 by fD holding a size-7 circular dot, a 6-wide spacer and the
     * grammar badge string at size 11, SEMI_BOLD.
     */
    private final Object invoke$renderGrammarBadge(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Here fD (3) only sets the row's second padding value. The spacer below uses its own
            // literal width of 6, so the two are not tied together as they are in index 24.
            float fD = 3;
            modifiers.ModifierCompanion modifierCompanion = modifiers.ModifierCompanion.INSTANCE;
            modifiers.Modifier2 modifier2D = Arrangement.padding(modifierCompanion, 8, fD);
            modifiers.VerticalAlignment alignmentHolder = modifiers.AlignmentHolder.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder, composer, 48);
            int iHashCode = Long.hashCode(composer.keyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentLocalMap();
            modifiers.Modifier2 modifier2C = modifiers.ModifierHelper.materialize(modifier2D, composer);
            nodes.ComposeNodeCompanion.INSTANCE.getClass();
            nodes.ComposeNodeFactory composeNodeFactory = nodes.ComposeUiNode.FACTORY;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(rowMeasurePolicy, composer, nodes.ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.updateNode(compositionLocalMapL, composer, nodes.ComposeUiNode.SET_LOCAL_MAP);
            ComposerKt.updateNode(Integer.valueOf(iHashCode), composer, nodes.ComposeUiNode.SET_KEY_HASH);
            ComposerKt.applyKeyHash(composer, nodes.ComposeUiNode.KEY_HASH_UPDATE);
            ComposerKt.updateNode(modifier2C, composer, nodes.ComposeUiNode.SET_MODIFIER);
            // SimpleBox receives only a modifier chain. The dot's size 7, its fill colour and its
            // CIRCLE shape all come from that chain, so resizing the dot means editing the size
            // call inside background.
            SimpleBox.render(drawing.Backgrounds.background(SizeModifiers.size(modifierCompanion, 7), graphics.ColorFactory.fromArgb(4278249078L), shapes.Shapes.CIRCLE), composer, 0);
            Arrangement.spacer(SizeModifiers.width(modifierCompanion, 6), composer);
            // Text colour is a literal value distinct from the dot's colour. The string comes from
            // the grammar badge resource via getString with the composer.
            TextComposable.render(resources.RangeUtils.getString(R.string.pd_grammar_badge, composer), null, graphics.ColorFactory.fromArgb(4286680312L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 21 forwards to a static function with the flags first and the composer second, the
     * same swap used by the other forwarding helpers.
     */
    private final Object invoke$renderPreviewSubtitle(Object obj, Object obj2) {
        ComposableSingletons$ProAccessGateKt.renderPreviewSubtitle((Integer) obj2, (Composer) obj);
        return Unit.INSTANCE;
    }

    /**
     * Index 22 draws a row centred horizontally and vertically. It holds a size-16 icon and a
     * size-12 bold resource string, separated by a 6-wide spacer.
     */
    private final Object invoke$renderStartButton(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            modifiers.ModifierCompanion modifierCompanion = modifiers.ModifierCompanion.INSTANCE;
            // paddingMasked receives 0.0f, 9 and a final 1. Index 17 makes the same call with 10
            // in place of 9.
            modifiers.Modifier2 modifier2E = Arrangement.paddingMasked(modifierCompanion, 0.0f, 9, 1);
            modifiers.VerticalAlignment alignmentHolder = modifiers.AlignmentHolder.CENTER_VERTICALLY;
            // CENTER arrangement with flag 54 appears only here and in index 17. All other rows in
            // the class use START with 48.
            RowMeasurePolicy rowMeasurePolicy = BoxLayout.create(AlignmentVerticalHolder.CENTER, alignmentHolder, composer, 54);
            int iHashCode = Long.hashCode(composer.keyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentLocalMap();
            modifiers.Modifier2 modifier2C = modifiers.ModifierHelper.materialize(modifier2E, composer);
            nodes.ComposeNodeCompanion.INSTANCE.getClass();
            nodes.ComposeNodeFactory composeNodeFactory = nodes.ComposeUiNode.FACTORY;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(rowMeasurePolicy, composer, nodes.ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.updateNode(compositionLocalMapL, composer, nodes.ComposeUiNode.SET_LOCAL_MAP);
            ComposerKt.updateNode(Integer.valueOf(iHashCode), composer, nodes.ComposeUiNode.SET_KEY_HASH);
            ComposerKt.applyKeyHash(composer, nodes.ComposeUiNode.KEY_HASH_UPDATE);
            ComposerKt.updateNode(modifier2C, composer, nodes.ComposeUiNode.SET_MODIFIER);
            // The icon and the text below both call ColorKt.getAccentColor, so both follow that
            // single theme value.
            HorizontalDividerComposable.render(glyphs.GlyphIcons.getIcon(), null, SizeModifiers.size(modifierCompanion, 16), ColorKt.getAccentColor(), composer, 432, 0);
            Arrangement.spacer(SizeModifiers.width(modifierCompanion, 6), composer);
            // Text is the start-button string at size 12, BOLD, without a modifier. The row's
            // padding is the only spacing around it.
            TextComposable.render(resources.RangeUtils.getString(R.string.pd_grammar_s1_btn, composer), null, ColorKt.getAccentColor(), units.DimensStrings.sp(12), null, fonts.FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 23 forwards to a static function, swapping the order of composer and flags like the
     * other forwarding helpers.
     */
    private final Object invoke$renderPreviewBody(Object obj, Object obj2) {
        ComposableSingletons$ProAccessGateKt.renderPreviewBody((Integer) obj2, (Composer) obj);
        return Unit.INSTANCE;
    }

    /**
     * Index 28 draws a column padded 6 on all sides and centred horizontally. It holds a small
     * caption above a fixed English example sentence.
     */
    private final Object invoke$renderClauseExamples(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
            // paddingAll applies one value to all four sides, unlike the two-value padding used
            // for rows.
            modifiers.Modifier2 modifier2C = Arrangement.paddingAll(modifiers.ModifierCompanion.INSTANCE, 6);
            modifiers.HorizontalAlignment alignmentHolder = modifiers.AlignmentHolder.CENTER_HORIZONTALLY;
            // Columns are built through BoxMeasurePolicyFactory from TOP and a horizontal
            // alignment. Rows use BoxLayout.create with a vertical alignment. The result is stored
            // as MeasurePolicy rather than RowMeasurePolicy, but it is written with the same
            // SET_MEASURE_POLICY target.
            MeasurePolicy measurePolicyA = BoxMeasurePolicyFactory.create(AlignmentVerticalHolder.TOP, alignmentHolder, composer, 48);
            int iHashCode = Long.hashCode(composer.keyHash);
            CompositionLocalMap compositionLocalMapL = composer.currentLocalMap();
            modifiers.Modifier2 modifier2C2 = modifiers.ModifierHelper.materialize(modifier2C, composer);
            nodes.ComposeNodeCompanion.INSTANCE.getClass();
            nodes.ComposeNodeFactory composeNodeFactory = nodes.ComposeUiNode.FACTORY;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(measurePolicyA, composer, nodes.ComposeUiNode.SET_MEASURE_POLICY);
            ComposerKt.updateNode(compositionLocalMapL, composer, nodes.ComposeUiNode.SET_LOCAL_MAP);
            ComposerKt.updateNode(Integer.valueOf(iHashCode), composer, nodes.ComposeUiNode.SET_KEY_HASH);
            ComposerKt.applyKeyHash(composer, nodes.ComposeUiNode.KEY_HASH_UPDATE);
            ComposerKt.updateNode(modifier2C2, composer, nodes.ComposeUiNode.SET_MODIFIER);
            // Caption is a literal that mixes English with another script. It does not go through
            // getString, so resource selection has no effect on it. It uses ColorKt.getClauseColor
            // at size 9.
            TextComposable.render("Main Clause (مستقلة)", null, ColorKt.getClauseColor(), units.DimensStrings.sp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
            // The example sentence uses PRIMARY at size 10, SEMI_BOLD, one size up from the
            // caption. Both texts sit in the same centred column.
            TextComposable.render("The student is reading", null, graphics.Color2.PRIMARY, units.DimensStrings.sp(10), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Indices 0 and 6 call static functions directly. Indices 18 to 28,
     * except 20, call the private helpers above, and three of those helpers forward to static
     * functions. Every other index renders inline. Each branch returns Unit.INSTANCE, so callers
     * learn nothing about whether anything was drawn or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // modifierCompanion and unit are read once before the switch and shared by all inline
        // branches. The private helpers read ModifierCompanion.INSTANCE themselves.
        modifiers.ModifierCompanion modifierCompanion = modifiers.ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Index 0 forwards with the composer and flags in reversed order, with no
                // shouldCompose check in this branch.
                ComposableSingletons$ProAccessGateKt.renderIntroContent((Integer) obj2, (Composer) obj);
                return unit;
            // Index 1 draws a row padded 8 by 6 with a size-14 icon, a 5-wide spacer and a size-10
            // MEDIUM resource string. The icon and the text use two different literal colours.
            case 1:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt = ComposableSingletons$ProAccessGateKt.INSTANCE;
                // Same gate as every inline branch: the low flag bit, plus whether the low two
                // bits are anything other than binary 10.
                if (composer.shouldCompose(iIntValue & 1, (iIntValue & 3) != 2)) {
                    modifiers.Modifier2 modifier2D = Arrangement.padding(modifierCompanion, 8, 6);
                    modifiers.VerticalAlignment alignmentHolder = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy1 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder, composer, 48);
                    int rowKeyHash1 = Long.hashCode(composer.keyHash);
                    CompositionLocalMap rowLocalMap1 = composer.currentLocalMap();
                    modifiers.Modifier2 modifier2C = modifiers.ModifierHelper.materialize(modifier2D, composer);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory = nodes.ComposeUiNode.FACTORY;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy1, composer, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap1, composer, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash1), composer, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C, composer, nodes.ComposeUiNode.SET_MODIFIER);
                    // The icon is passed as the first argument, with no extra modifier or
                    // description in the second slot, and is sized 14.
                    HorizontalDividerComposable.render(resources.RangeUtils.getIcon(), null, SizeModifiers.size(modifierCompanion, 14), graphics.ColorFactory.fromArgb(4290406600L), composer, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_296, composer), null, graphics.ColorFactory.fromArgb(4292984551L), units.DimensStrings.sp(10), null, fonts.FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            // Index 2 draws a single padded resource string with padding 10 by 4, size 11,
            // SEMI_BOLD. Indices 9, 12 and 15 repeat this exact layout with other strings and
            // colours.
            case 2:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt2 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer2.shouldCompose(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_297, composer2), Arrangement.padding(modifierCompanion, 10, 4), graphics.ColorFactory.fromArgb(4286634239L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597872, 0, 262056);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt3 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer3.shouldCompose(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // Index 3 draws a paragraph padded 8 on all sides. Its size 10.5 goes through
                    // spFraction, because sp is only ever called with whole numbers in this class.
                    // A further sp(15) is passed in a later slot, with 48 in place of the usual 0
                    // among the trailing integers.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_299, composer3), Arrangement.paddingAll(modifierCompanion, 8), graphics.Color2.PRIMARY, units.DimensStrings.spFraction(10.5d), null, fonts.FontWeight.MEDIUM, null, 0L, null, null, units.DimensStrings.sp(15), 0, false, 0, 0, null, null, composer3, 1597872, 48, 260008);
                } else {
                    composer3.skipGroup();
                }
                return unit;
            // Index 4 draws a single resource string padded 8 by 3. It uses the same literal
            // colour value as the icon and text of the index 24 prompt row.
            case 4:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt4 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer4.shouldCompose(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_117, composer4), Arrangement.padding(modifierCompanion, 8, 3), graphics.ColorFactory.fromArgb(4294945600L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597872, 0, 262056);
                } else {
                    composer4.skipGroup();
                }
                return unit;
            // Index 5 draws a row padded 12 by 5 in which the text comes first and a size-12 icon
            // follows after a 4-wide spacer. This reverses the icon-then-text order of most rows.
            case 5:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt5 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer5.shouldCompose(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    modifiers.Modifier2 modifier2D2 = Arrangement.padding(modifierCompanion, 12, 5);
                    modifiers.VerticalAlignment alignmentHolder2 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy5 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder2, composer5, 48);
                    int rowKeyHash5 = Long.hashCode(composer5.keyHash);
                    CompositionLocalMap rowLocalMap5 = composer5.currentLocalMap();
                    modifiers.Modifier2 modifier2C2 = modifiers.ModifierHelper.materialize(modifier2D2, composer5);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory2 = nodes.ComposeUiNode.FACTORY;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy5, composer5, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap5, composer5, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash5), composer5, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer5, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C2, composer5, nodes.ComposeUiNode.SET_MODIFIER);
                    // Text and the trailing icon both use Color2.SECONDARY, so they share one
                    // theme colour.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_300, composer5), null, graphics.Color2.SECONDARY, units.DimensStrings.sp(10), null, fonts.FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597824, 0, 262058);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 4), composer5);
                    HorizontalDividerComposable.render(navigation.NavArgumentBuilder.getIcon(), null, SizeModifiers.size(modifierCompanion, 12), graphics.Color2.SECONDARY, composer5, 3504, 0);
                    composer5.endNode(true);
                } else {
                    composer5.skipGroup();
                }
                return unit;
            // Index 6 forwards to a static function like index 0, again with no flag check here.
            case 6:
                ComposableSingletons$ProAccessGateKt.renderDetailContent((Integer) obj2, (Composer) obj);
                return unit;
            // Index 7 draws a row padded 8 by fD with a size-14 icon, a spacer of width fD and a
            // size-11 text. The icon and the text share one literal colour.
            case 7:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt6 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer6.shouldCompose(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // fD (4) again ties the row's second padding value to the icon-to-text gap, as
                    // in index 24.
                    float fD2 = 4;
                    modifiers.Modifier2 modifier2D3 = Arrangement.padding(modifierCompanion, 8, fD2);
                    modifiers.VerticalAlignment alignmentHolder3 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy7 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder3, composer6, 48);
                    int rowKeyHash7 = Long.hashCode(composer6.keyHash);
                    CompositionLocalMap rowLocalMap7 = composer6.currentLocalMap();
                    modifiers.Modifier2 modifier2C3 = modifiers.ModifierHelper.materialize(modifier2D3, composer6);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory3 = nodes.ComposeUiNode.FACTORY;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy7, composer6, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap7, composer6, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash7), composer6, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer6, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C3, composer6, nodes.ComposeUiNode.SET_MODIFIER);
                    HorizontalDividerComposable.render(app.proto.IconsFactoryHolder.getIcon(), null, SizeModifiers.size(modifierCompanion, 14), graphics.ColorFactory.fromArgb(4294953015L), composer6, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, fD2), composer6);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_35, composer6), null, graphics.ColorFactory.fromArgb(4294953015L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597824, 0, 262058);
                    composer6.endNode(true);
                } else {
                    composer6.skipGroup();
                }
                return unit;
            // Index 8 uses the icon-spacer-text row shared with indices 1, 11 and 14: padding 8 by
            // 6, icon 14, spacer 5, text size 10 MEDIUM. Only the icon source, the colours and the
            // string differ.
            case 8:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt7 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer7.shouldCompose(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    modifiers.Modifier2 modifier2D4 = Arrangement.padding(modifierCompanion, 8, 6);
                    modifiers.VerticalAlignment alignmentHolder4 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy8 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder4, composer7, 48);
                    int rowKeyHash8 = Long.hashCode(composer7.keyHash);
                    CompositionLocalMap rowLocalMap8 = composer7.currentLocalMap();
                    modifiers.Modifier2 modifier2C4 = modifiers.ModifierHelper.materialize(modifier2D4, composer7);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory4 = nodes.ComposeUiNode.FACTORY;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory4);
                    } else {
                        composer7.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy8, composer7, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap8, composer7, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash8), composer7, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer7, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C4, composer7, nodes.ComposeUiNode.SET_MODIFIER);
                    HorizontalDividerComposable.render(com.bumptech.glide.e_2.n(), null, SizeModifiers.size(modifierCompanion, 14), graphics.ColorFactory.fromArgb(4278248959L), composer7, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer7);
                    // Text colour here equals the colour of the index 2 label, while the icon uses
                    // a separate literal value.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_301, composer7), null, graphics.ColorFactory.fromArgb(4286634239L), units.DimensStrings.sp(10), null, fonts.FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1597824, 0, 262058);
                    composer7.endNode(true);
                } else {
                    composer7.skipGroup();
                }
                return unit;
            // Index 9 uses the same padded-label layout as index 2, with its own string and a
            // literal colour.
            case 9:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt8 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer8.shouldCompose(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_302, composer8), Arrangement.padding(modifierCompanion, 10, 4), graphics.ColorFactory.fromArgb(4294959234L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1597872, 0, 262056);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            // Index 10 is the largest inline layout. It draws a column padded 14 and centred
            // horizontally, with a size-32 icon, a bold title, a nested row holding a size-16
            // ProgressSpinner and status text, and a footnote.
            case 10:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt9 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                nodes.NodeApplier nodeApplier = composer9.applier;
                if (composer9.shouldCompose(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // This padding belongs to the outer column only. The nested row materializes
                    // the bare companion, so it adds no padding of its own.
                    modifiers.Modifier2 modifier2C5 = Arrangement.paddingAll(modifierCompanion, 14);
                    modifiers.HorizontalAlignment alignmentHolder5 = modifiers.AlignmentHolder.CENTER_HORIZONTALLY;
                    MeasurePolicy measurePolicyA2 = BoxMeasurePolicyFactory.create(AlignmentVerticalHolder.TOP, alignmentHolder5, composer9, 48);
                    int iHashCode2 = Long.hashCode(composer9.keyHash);
                    CompositionLocalMap compositionLocalMapL2 = composer9.currentLocalMap();
                    modifiers.Modifier2 modifier2C6 = modifiers.ModifierHelper.materialize(modifier2C5, composer9);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory5 = nodes.ComposeUiNode.FACTORY;
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory5);
                    } else {
                        composer9.useNode();
                    }
                    ComposerKt.updateNode(measurePolicyA2, composer9, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(compositionLocalMapL2, composer9, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(iHashCode2), composer9, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer9, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C6, composer9, nodes.ComposeUiNode.SET_MODIFIER);
                    // Spacers inside the column are set by height rather than width: 8 below the
                    // icon and 6 below the title.
                    HorizontalDividerComposable.render(iconpack.IconsFactory.getIcon(), null, SizeModifiers.size(modifierCompanion, 32), graphics.ColorFactory.fromArgb(4294948864L), composer9, 3504, 0);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 8), composer9);
                    // Title is a resource string at size 13, BOLD, in PRIMARY, placed between the
                    // two height spacers.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_303, composer9), null, graphics.Color2.PRIMARY, units.DimensStrings.sp(13), null, fonts.FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597824, 0, 262058);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 6), composer9);
                    modifiers.VerticalAlignment alignmentHolder6 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    // A second node is opened while the column's node is still open, which makes
                    // this row a child of the column. It reuses composeNodeFactory5, fetched for
                    // the outer node, instead of reading FACTORY again.
                    RowMeasurePolicy rowPolicy10 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder6, composer9, 48);
                    int rowKeyHash10 = Long.hashCode(composer9.keyHash);
                    CompositionLocalMap rowLocalMap10 = composer9.currentLocalMap();
                    // Materializing the bare companion means the row has no padding or size of its
                    // own and relies on the column around it.
                    modifiers.Modifier2 modifier2C7 = modifiers.ModifierHelper.materialize(modifierCompanion, composer9);
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory5);
                    } else {
                        composer9.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy10, composer9, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap10, composer9, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    // This single call receives the row's key hash together with both SET_KEY_HASH
                    // and KEY_HASH_UPDATE. Other branches pass these two targets to updateNode and
                    // applyKeyHash in separate calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash10, composer9, nodes.ComposeUiNode.SET_KEY_HASH, composer9, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C7, composer9, nodes.ComposeUiNode.SET_MODIFIER);
                    // ProgressSpinner receives size 16, the same literal colour as the column's
                    // top icon, and 2 in the next slot.
                    ProgressSpinner.render(SizeModifiers.size(modifierCompanion, 16), graphics.ColorFactory.fromArgb(4294948864L), 2, 0L, 0, 0.0f, composer9, 438, 56);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 8), composer9);
                    // Status text at 10.5 goes through spFraction, in the same literal colour as
                    // the labels of indices 9 and 15.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_304, composer9), null, graphics.ColorFactory.fromArgb(4294959234L), units.DimensStrings.spFraction(10.5d), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597824, 0, 262058);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer9, true, modifierCompanion, 8, composer9);
                    // Footnote at 9.5 via spFraction, in PRIMARY at alpha 0.7, with a
                    // TextAlignmentHolder built from 3 in the slot that most labels leave null.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_305, composer9), null, graphics.Color2.withAlpha(0.7f, graphics.Color2.PRIMARY), units.DimensStrings.spFraction(9.5d), null, null, null, 0L, null, new textstyle.TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer9, 24960, 0, 261098);
                    composer9.endNode(true);
                } else {
                    composer9.skipGroup();
                }
                return unit;
            // Index 11 draws the same icon-spacer-text row as indices 1 and 8. Its icon colour
            // equals the spinner colour used in index 10.
            case 11:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt10 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer10.shouldCompose(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    modifiers.Modifier2 modifier2D5 = Arrangement.padding(modifierCompanion, 8, 6);
                    modifiers.VerticalAlignment alignmentHolder7 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy11 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder7, composer10, 48);
                    int rowKeyHash11 = Long.hashCode(composer10.keyHash);
                    CompositionLocalMap rowLocalMap11 = composer10.currentLocalMap();
                    modifiers.Modifier2 modifier2C8 = modifiers.ModifierHelper.materialize(modifier2D5, composer10);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory6 = nodes.ComposeUiNode.FACTORY;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(composeNodeFactory6);
                    } else {
                        composer10.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy11, composer10, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap11, composer10, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash11), composer10, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer10, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C8, composer10, nodes.ComposeUiNode.SET_MODIFIER);
                    HorizontalDividerComposable.render(com.bumptech.glide.c_2.t(), null, SizeModifiers.size(modifierCompanion, 14), graphics.ColorFactory.fromArgb(4294948864L), composer10, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer10);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_306, composer10), null, graphics.ColorFactory.fromArgb(4294959234L), units.DimensStrings.sp(10), null, fonts.FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1597824, 0, 262058);
                    composer10.endNode(true);
                } else {
                    composer10.skipGroup();
                }
                return unit;
            // Index 12 uses the padded-label layout shared with indices 2, 9 and 15.
            case 12:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt11 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer11.shouldCompose(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_307, composer11), Arrangement.padding(modifierCompanion, 10, 4), graphics.ColorFactory.fromArgb(4289197008L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597872, 0, 262056);
                } else {
                    composer11.skipGroup();
                }
                return unit;
            // Index 13 draws a column padded 10 with a nested row at the top (icon 15, spacer 5,
            // title at 10.5). Below the row come a 4-high spacer and a body text at 9.8 with a
            // second size of 14.
            case 13:
                Composer composer12 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt12 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                nodes.NodeApplier nodeApplier2 = composer12.applier;
                if (composer12.shouldCompose(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    modifiers.Modifier2 modifier2C9 = Arrangement.paddingAll(modifierCompanion, 10);
                    // This is the only column here aligned with AlignmentHolder.START and flag 0.
                    // The other columns pass CENTER_HORIZONTALLY with 48.
                    MeasurePolicy measurePolicyA3 = BoxMeasurePolicyFactory.create(AlignmentVerticalHolder.TOP, modifiers.AlignmentHolder.START, composer12, 0);
                    int iHashCode3 = Long.hashCode(composer12.keyHash);
                    CompositionLocalMap compositionLocalMapL3 = composer12.currentLocalMap();
                    modifiers.Modifier2 modifier2C10 = modifiers.ModifierHelper.materialize(modifier2C9, composer12);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory7 = nodes.ComposeUiNode.FACTORY;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory7);
                    } else {
                        composer12.useNode();
                    }
                    ComposerKt.updateNode(measurePolicyA3, composer12, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(compositionLocalMapL3, composer12, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(iHashCode3), composer12, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer12, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C10, composer12, nodes.ComposeUiNode.SET_MODIFIER);
                    modifiers.VerticalAlignment alignmentHolder9 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy13 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder9, composer12, 48);
                    int rowKeyHash13 = Long.hashCode(composer12.keyHash);
                    CompositionLocalMap rowLocalMap13 = composer12.currentLocalMap();
                    // The inner row materializes the bare companion, so the column's paddingAll 10
                    // is the only padding around this content.
                    modifiers.Modifier2 modifier2C11 = modifiers.ModifierHelper.materialize(modifierCompanion, composer12);
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(composeNodeFactory7);
                    } else {
                        composer12.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy13, composer12, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap13, composer12, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    // As in index 10, the inner row writes its key hash through one combined call
                    // instead of separate updateNode and applyKeyHash calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash13, composer12, nodes.ComposeUiNode.SET_KEY_HASH, composer12, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C11, composer12, nodes.ComposeUiNode.SET_MODIFIER);
                    // This icon uses the same literal colour as the grammar badge dot in index 19.
                    // The title next to it uses the index 12 label colour.
                    HorizontalDividerComposable.render(app.proto.IconsFactoryHolder.getIcon(), null, SizeModifiers.size(modifierCompanion, 15), graphics.ColorFactory.fromArgb(4278249078L), composer12, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer12);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_308, composer12), null, graphics.ColorFactory.fromArgb(4289197008L), units.DimensStrings.spFraction(10.5d), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1597824, 0, 262058);
                    // This first endNode closes the inner row. Without it, the spacer and body
                    // text below would be emitted inside the row rather than beneath it in the
                    // column.
                    composer12.endNode(true);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 4), composer12);
                    // Body text passes 48 among the trailing integers alongside the sp(14) value,
                    // matching the pattern of the other texts that fill that size slot.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_309, composer12), null, graphics.Color2.PRIMARY, units.DimensStrings.spFraction(9.8d), null, null, null, 0L, null, null, units.DimensStrings.sp(14), 0, false, 0, 0, null, null, composer12, 24960, 48, 260074);
                    // The second endNode closes the column opened at the top of this branch. Start
                    // and end calls must stay paired in this nesting order.
                    composer12.endNode(true);
                } else {
                    composer12.skipGroup();
                }
                return unit;
            // Index 14 draws another icon-spacer-text row (padding 8 by 6, icon 14, spacer 5, text
            // size 10 MEDIUM). Its icon colour matches the index 13 icon and the index 19 dot.
            case 14:
                Composer composer13 = (Composer) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt13 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer13.shouldCompose(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    modifiers.Modifier2 modifier2D6 = Arrangement.padding(modifierCompanion, 8, 6);
                    modifiers.VerticalAlignment alignmentHolder10 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy14 = BoxLayout.create(AlignmentVerticalHolder.START, alignmentHolder10, composer13, 48);
                    int rowKeyHash14 = Long.hashCode(composer13.keyHash);
                    CompositionLocalMap rowLocalMap14 = composer13.currentLocalMap();
                    modifiers.Modifier2 modifier2C12 = modifiers.ModifierHelper.materialize(modifier2D6, composer13);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory8 = nodes.ComposeUiNode.FACTORY;
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(composeNodeFactory8);
                    } else {
                        composer13.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy14, composer13, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap14, composer13, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash14), composer13, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer13, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C12, composer13, nodes.ComposeUiNode.SET_MODIFIER);
                    HorizontalDividerComposable.render(com.bumptech.glide.f_2.l(), null, SizeModifiers.size(modifierCompanion, 14), graphics.ColorFactory.fromArgb(4278249078L), composer13, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer13);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_310, composer13), null, graphics.ColorFactory.fromArgb(4289197008L), units.DimensStrings.sp(10), null, fonts.FontWeight.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1597824, 0, 262058);
                    composer13.endNode(true);
                } else {
                    composer13.skipGroup();
                }
                return unit;
            // Index 15 uses the padded-label layout shared with indices 2, 9 and 12.
            case 15:
                Composer composer14 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt14 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer14.shouldCompose(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_311, composer14), Arrangement.padding(modifierCompanion, 10, 4), graphics.ColorFactory.fromArgb(4294959234L), units.DimensStrings.sp(11), null, fonts.FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 1597872, 0, 262056);
                } else {
                    composer14.skipGroup();
                }
                return unit;
            // Index 16 draws a column padded 12 and centred horizontally. It holds a size-28 icon,
            // a 4-high spacer, a bold title at 12.5, another 4-high spacer and a body text.
            case 16:
                Composer composer15 = (Composer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt15 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer15.shouldCompose(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    modifiers.Modifier2 modifier2C13 = Arrangement.paddingAll(modifierCompanion, 12);
                    modifiers.HorizontalAlignment alignmentHolder11 = modifiers.AlignmentHolder.CENTER_HORIZONTALLY;
                    MeasurePolicy measurePolicyA4 = BoxMeasurePolicyFactory.create(AlignmentVerticalHolder.TOP, alignmentHolder11, composer15, 48);
                    int iHashCode4 = Long.hashCode(composer15.keyHash);
                    CompositionLocalMap compositionLocalMapL4 = composer15.currentLocalMap();
                    modifiers.Modifier2 modifier2C14 = modifiers.ModifierHelper.materialize(modifier2C13, composer15);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory9 = nodes.ComposeUiNode.FACTORY;
                    composer15.startNode();
                    if (composer15.inserting) {
                        composer15.createNode(composeNodeFactory9);
                    } else {
                        composer15.useNode();
                    }
                    ComposerKt.updateNode(measurePolicyA4, composer15, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(compositionLocalMapL4, composer15, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(iHashCode4), composer15, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer15, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C14, composer15, nodes.ComposeUiNode.SET_MODIFIER);
                    // The icon is sized 28, smaller than the 32 of index 10's column, and its
                    // colour value matches index 10's icon and spinner.
                    HorizontalDividerComposable.render(artwork.ArtworkIcons.getIcon(), null, SizeModifiers.size(modifierCompanion, 28), graphics.ColorFactory.fromArgb(4294948864L), composer15, 3504, 0);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 4), composer15);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_312, composer15), null, graphics.Color2.PRIMARY, units.DimensStrings.spFraction(12.5d), null, fonts.FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1597824, 0, 262058);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 4), composer15);
                    // Body text uses PRIMARY at alpha 0.8 and size 10, with a second size of 14
                    // and a TextAlignmentHolder built from 3, the same alignment argument as index
                    // 10's footnote.
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_313, composer15), null, graphics.Color2.withAlpha(0.8f, graphics.Color2.PRIMARY), units.DimensStrings.sp(10), null, null, null, 0L, null, new textstyle.TextAlignmentHolder(3), units.DimensStrings.sp(14), 0, false, 0, 0, null, null, composer15, 24960, 48, 259050);
                    composer15.endNode(true);
                } else {
                    composer15.skipGroup();
                }
                return unit;
            // Index 17 draws a centred row like index 22, but with the text first and a size-15
            // icon after it, both in Color2.SECONDARY. No spacer call appears between them.
            case 17:
                Composer composer16 = (Composer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt16 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer16.shouldCompose(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    modifiers.Modifier2 modifier2E2 = Arrangement.paddingMasked(modifierCompanion, 0.0f, 10, 1);
                    modifiers.VerticalAlignment alignmentHolder12 = modifiers.AlignmentHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy17 = BoxLayout.create(AlignmentVerticalHolder.CENTER, alignmentHolder12, composer16, 54);
                    int rowKeyHash17 = Long.hashCode(composer16.keyHash);
                    CompositionLocalMap rowLocalMap17 = composer16.currentLocalMap();
                    modifiers.Modifier2 modifier2C15 = modifiers.ModifierHelper.materialize(modifier2E2, composer16);
                    nodes.ComposeNodeCompanion.INSTANCE.getClass();
                    nodes.ComposeNodeFactory composeNodeFactory10 = nodes.ComposeUiNode.FACTORY;
                    composer16.startNode();
                    if (composer16.inserting) {
                        composer16.createNode(composeNodeFactory10);
                    } else {
                        composer16.useNode();
                    }
                    ComposerKt.updateNode(rowPolicy17, composer16, nodes.ComposeUiNode.SET_MEASURE_POLICY);
                    ComposerKt.updateNode(rowLocalMap17, composer16, nodes.ComposeUiNode.SET_LOCAL_MAP);
                    ComposerKt.updateNode(Integer.valueOf(rowKeyHash17), composer16, nodes.ComposeUiNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer16, nodes.ComposeUiNode.KEY_HASH_UPDATE);
                    ComposerKt.updateNode(modifier2C15, composer16, nodes.ComposeUiNode.SET_MODIFIER);
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_314, composer16), null, graphics.Color2.SECONDARY, units.DimensStrings.sp(12), null, fonts.FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 1597824, 0, 262058);
                    // The icon argument is the result of a call given modifierCompanion, 6 and the
                    // composer. Java evaluates it before render runs, while the row is still open.
                    HorizontalDividerComposable.render(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifierCompanion, 6, composer16), null, SizeModifiers.size(modifierCompanion, 15), graphics.Color2.SECONDARY, composer16, 3504, 0);
                    composer16.endNode(true);
                } else {
                    composer16.skipGroup();
                }
                return unit;
            // Indices 18 and 19 return the result of the subtitle and badge helpers, which is
            // always Unit.INSTANCE.
            case 18:
                return invoke$renderSubtitle(obj, obj2);
            case 19:
                return invoke$renderGrammarBadge(obj, obj2);
            case 20:
                // Index 20 draws one resource sentence at size 12 with no modifier. It is the only
                // label in the class that passes FontWeight.NORMAL.
                Composer composer17 = (Composer) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt17 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer17.shouldCompose(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    TextComposable.render(resources.RangeUtils.getString(R.string.pd_grammar_s1_sentence, composer17), null, graphics.Color2.PRIMARY, units.DimensStrings.sp(12), null, fonts.FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 1597824, 0, 262058);
                } else {
                    composer17.skipGroup();
                }
                return unit;
            case 21:
                // Indices 21 to 28 delegate to the private helpers, each of which returns
                // Unit.INSTANCE.
                return invoke$renderPreviewSubtitle(obj, obj2);
            case 22:
                return invoke$renderStartButton(obj, obj2);
            case 23:
                return invoke$renderPreviewBody(obj, obj2);
            case 24:
                return invoke$renderPromptBlock(obj, obj2);
            case 25:
                return invoke$renderTreeModeLabel(obj, obj2);
            case 26:
                return invoke$renderActiveLabel(obj, obj2);
            case 27:
                return invoke$renderPreviewFooter(obj, obj2);
            case 28:
                return invoke$renderClauseExamples(obj, obj2);
            // Any index outside 0 to 28 ends here, negatives and values above 28 included. An
            // out-of-range selector therefore still draws this sentence instead of failing.
            default:
                Composer composer18 = (Composer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                ComposableSingletons$ProAccessGateKt composableSingletons$ProAccessGateKt18 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer18.shouldCompose(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    // The fixed English sentence is a literal rather than a string resource. It is
                    // bold at size 15, with a second size of 22 and a TextAlignmentHolder built
                    // from 3.
                    TextComposable.render("I would like to improve my English speaking skills.", null, graphics.Color2.PRIMARY, units.DimensStrings.sp(15), null, fonts.FontWeight.BOLD, null, 0L, null, new textstyle.TextAlignmentHolder(3), units.DimensStrings.sp(22), 0, false, 0, 0, null, null, composer18, 1597830, 48, 258986);
                } else {
                    composer18.skipGroup();
                }
                return unit;
        }
    }
}
