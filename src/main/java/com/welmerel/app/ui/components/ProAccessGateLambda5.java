/*
 * Renders one of many small pieces of a pro access gate screen, chosen by an integer fixed at
 * construction: each invoke receives a Composer and a change bitmask and switches on that integer.
 * Most branches first ask the composer whether to run. They then either emit one styled Text, or
 * build a Row node holding an icon or a progress indicator, a spacer and a Text; when the composer
 * declines they call skipToGroupEnd instead. Seven branches hand the whole call to a method of
 * ComposableSingletons$ProAccessGateKt. Index 28 goes through the private renderText helper, any
 * unmatched index reaches the default row, and every branch returns Unit.INSTANCE.
 */
package com.welmerel.app.ui.components;

import com.bumptech.glide.IconsFilled;
import com.bumptech.glide.IconsRounded;
import com.google.android.gms.internal.firebase_auth_api.ComposeSupport;
import com.welmerel.app.R;
import kotlin.Unit;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import icons.IconsOutlined;
import callbacks.Arrangement;
import layout.LayoutModifiers;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import callbacks.SizeModifiers;
import material.IconComposable;
import material.ProgressIndicator;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import resources.RangeUtils;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import style.TextAlignmentHolder;
import symbols.IconsTwoTone;
import text.FontWeight;
import ui.AlignmentHolder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.VerticalAlignment;
import units.DimensStrings;
import vector.ImageVector;

// Composable lambda bodies of the pro access gate, picked by index.
public final class ProAccessGateLambda5 implements Function2 {

    /**
     * Selects the branch invoke runs. It is final and set only by the constructor, so one instance
     * always renders the same piece. Values 0 to 28 pick a case, and any other value, negatives
     * included, renders the default row.
     */
    public final int index;

    /**
     * Accepts any int without checking it; for example new ProAccessGateLambda5(28) renders
     * through renderText, while new ProAccessGateLambda5(30) or new ProAccessGateLambda5(-1)
     * renders the default icon row.
     */
    public ProAccessGateLambda5(int index) {
        this.index = index;
    }

    /**
     * Body for index 28, kept outside the switch but built like case 0; it differs only in the
     * string resource and the colour literal, which is the same literal case 27 and the default
     * icon use. p0 must be a Composer and p1 an Integer, otherwise the casts throw
     * ClassCastException, and a null p1 throws NullPointerException when it is unboxed to int.
     */
    private final Object renderText(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // The body runs only when shouldExecute returns true, given the lowest bit of changed and
        // whether its two lowest bits differ from 2. For example changed = 2 passes 0 and false,
        // changed = 3 passes 1 and true, and changed = 0 passes 0 and true; the Composer decides
        // which of these run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = RangeUtils.stringResource(R.string.pd_292, composer);
            long color = ColorFactory.ofArgb(4292984551L);
            long fontSize = DimensStrings.sp(11);
            FontWeight fontWeight = FontWeight.Normal;
            // Only text, modifier, colour, size and weight are set; every later positional
            // argument is a null, 0, 0L or false placeholder in the same order as the other Text
            // calls here, so enabling another option means replacing the placeholder in its
            // position.
            TextComposable.Text(text, LayoutModifiers.padding(ModifierCompanion.INSTANCE, 10, 4), color, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
        } else {
            // Taken when shouldExecute returns false, so no Text is emitted on this pass; every
            // inline branch pairs its check with this call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the index field. p0 is cast to Composer in every branch. p1 is unboxed to int
     * in the branches that test it and passed on as an Integer in the delegating ones, so callers
     * must supply a Composer and, for the testing branches, a non-null Integer. companion and unit
     * are read once here and shared by all cases.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int index = this.index;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Every case ends in return, so there is no fall-through; an index outside 0 to 28 goes to
        // default.
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Unboxing here throws NullPointerException for a null p1 before any UI work
                    // starts.
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The same padded-label pattern appears in cases 0, 6, 10, 13, 15, 17, 20,
                        // 21 and 27 and in renderText. These differ only in the string resource,
                        // colour literal, font size and padding values, and all use
                        // FontWeight.Normal.
                        String text = RangeUtils.stringResource(R.string.pd_266, composer);
                        // This colour literal also colours the texts of cases 1 and 5. Each site
                        // has its own copy, so changing one leaves the others as they are.
                        long color = ColorFactory.ofArgb(4286634239L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 10, 4), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        // The declined path is the same for every inline case: nothing is built,
                        // and Unit is still returned.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // spacing = 8 feeds both the row's paddingDefault and the width of the
                        // spacer between the indicator and the text, so editing it changes both
                        // gaps together.
                        float spacing = 8;
                        Modifier modifier = LayoutModifiers.paddingDefault(companion, 0.0F, spacing, 1);
                        // In every row branch of this file the trailing int is 54 where
                        // Arrangement.Center is passed and 48 where Arrangement.Start is passed.
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center,
                                AlignmentHolder.CenterVertically, composer, 54);
                        // The long composite key hash is folded to an int with Long.hashCode, the
                        // xor of its upper and lower 32 bits; for instance a hash of 1L becomes 1.
                        // The result is then set on the node.
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        // The padding modifier is passed through ModifierHelper.materialize with
                        // the composer, and the node receives that result rather than the raw
                        // modifier.
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        // startReusableNode opens the node that endNode(true) closes at the end of
                        // this branch. The indicator, spacer and text are all emitted while it is
                        // open, in the order written here.
                        composer.startReusableNode();
                        // When composer.inserting is set, a node is created from the
                        // ComposeUiNode.Constructor factory; otherwise useNode is called and the
                        // factory is not used.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are set before
                        // initialize runs SetBlock, and the materialized modifier is set last.
                        // Every row branch in this file repeats these five steps in the same
                        // order.
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        long color = ColorFactory.ofArgb(4278248959L);
                        // The indicator is sized 16 through SizeModifiers.size and tinted with the
                        // same literal as the icon of case 5.
                        ProgressIndicator.CircularProgressIndicator(SizeModifiers.size(companion, 16), color, 2, 0L, 0,
                                0.0F, composer, 438, 56);
                        // The spacer reads the same spacing variable as the row padding, so the
                        // two stay equal.
                        LayoutModifiers.spacer(SizeModifiers.width(companion, spacing), composer);
                        // This text passes null for its modifier, and its size comes from
                        // spDecimal(10.5) rather than an integer sp.
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_267, composer), null,
                                ColorFactory.ofArgb(4286634239L), DimensStrings.spDecimal(10.5), null, FontWeight.Normal,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // Closes the row after its last child; without it the node opened by
                        // startReusableNode would stay open for whatever is emitted next.
                        composer.endNode(true);
                    } else {
                        // When declined, no node is started, so no endNode is needed on this path.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    // The whole body is ProAccessGateSupport, which receives the raw change value
                    // and the composer. No shouldExecute check happens here for it, and the same
                    // holds for cases 4, 11, 14, 18, 23 and 24.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateSupport((Integer) p1, composer);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unlike the other labels, this text is a string literal, not a string
                        // resource, so the same words appear in every locale. It also passes
                        // TextAlignmentHolder(1) in the alignment position and is drawn in white
                        // at sp(13).
                        TextComposable.Text("I wants to order the grilled steak with salad, please.", null,
                                Color2.White, DimensStrings.sp(13), null, FontWeight.Normal, null, 0L, null,
                                new TextAlignmentHolder(1), 0L, 0, false, 0, 0, null, null, composer, 1597830, 0,
                                261034);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateDivider with the change value and composer, as
                    // case 2 does with its own target.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateDivider((Integer) p1, composer);
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Start-aligned row shared in shape by cases 5, 12 and 19: padding 8 and
                        // 6, a 14-sized icon, a 5-wide spacer and a Medium-weight sp(10) text.
                        // They differ in icon source, colours and string resource.
                        Modifier modifier = LayoutModifiers.padding(companion, 8, 6);
                        VerticalAlignment alignment = AlignmentHolder.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, alignment,
                                composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        // The default branch also takes its icon from IconsFilled.getIcon(); here
                        // it is tinted with the same literal as the case 1 progress indicator.
                        ImageVector icon = IconsFilled.getIcon();
                        long color = ColorFactory.ofArgb(4278248959L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(companion, 14), color, composer, 3504, 0);
                        // The spacer width is a literal 5 here, not a shared variable as in case
                        // 1.
                        LayoutModifiers.spacer(SizeModifiers.width(companion, 5), composer);
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_269, composer), null,
                                ColorFactory.ofArgb(4286634239L), DimensStrings.sp(10), null, FontWeight.Medium, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // Closes the row after the text, matching the startReusableNode above.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same padded label as case 0, differing only in the resource and the
                        // colour literal.
                        String text = RangeUtils.stringResource(R.string.pd_257, composer);
                        long color = ColorFactory.ofArgb(4294934751L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 10, 4), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.stringResource(R.string.pd_271, composer);
                        // Bold black sp(10) text using paddingDefault(companion, 0.0F, 5, 1) and
                        // an explicit TextAlignmentHolder(3). Cases 8 and 9 use the same padding
                        // call and alignment.
                        long color = Color2.Black;
                        long fontSize = DimensStrings.sp(10);
                        FontWeight fontWeight = FontWeight.Bold;
                        TextComposable.Text(text, LayoutModifiers.paddingDefault(companion, 0.0F, 5, 1), color,
                                fontSize, null, fontWeight, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false,
                                0, 0, null, null, composer, 1597872, 0, 261032);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.stringResource(R.string.pd_272, composer);
                        // The colour is Color2.copy(0.7F, Color2.White), computed on each run
                        // rather than held as a constant. The weight position is null here, unlike
                        // case 7, and the first and third trailing ints differ from case 7's.
                        long color = Color2.copy(0.7F, Color2.White);
                        long fontSize = DimensStrings.spDecimal(9.5);
                        TextComposable.Text(text, LayoutModifiers.paddingDefault(companion, 0.0F, 5, 1), color,
                                fontSize, null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0,
                                null, null, composer, 25008, 0, 261096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.stringResource(R.string.pd_273, composer);
                        // Same as case 8 apart from the string resource.
                        long color = Color2.copy(0.7F, Color2.White);
                        long fontSize = DimensStrings.spDecimal(9.5);
                        TextComposable.Text(text, LayoutModifiers.paddingDefault(companion, 0.0F, 5, 1), color,
                                fontSize, null, null, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0,
                                null, null, composer, 25008, 0, 261096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.stringResource(R.string.pd_275, composer);
                        // White text at spDecimal(10.5), padded 8 and 6, the same padding values
                        // the start-aligned rows use.
                        long color = Color2.White;
                        long fontSize = DimensStrings.spDecimal(10.5);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 8, 6), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateCta with the change value and composer.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateCta((Integer) p1, composer);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same row shape as case 5; only the icon source, icon colour, text colour
                        // and string resource differ.
                        Modifier modifier = LayoutModifiers.padding(companion, 8, 6);
                        VerticalAlignment alignment = AlignmentHolder.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, alignment,
                                composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        // Icon taken from IconsOutlined.getIcon(), the only use of that source in
                        // this file.
                        ImageVector icon = IconsOutlined.getIcon();
                        long color = ColorFactory.ofArgb(4292392190L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(companion, 14), color, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(companion, 5), composer);
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_276, composer), null,
                                ColorFactory.ofArgb(4293514751L), DimensStrings.sp(10), null, FontWeight.Medium, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // This colour literal is shared with the texts of cases 17 and 19.
                        String text = RangeUtils.stringResource(R.string.pd_277, composer);
                        long color = ColorFactory.ofArgb(4289197008L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 10, 4), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateBenefits.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateBenefits((Integer) p1, composer);
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Padding here is 8 and 3, tighter than case 0's 10 and 4.
                        String text = RangeUtils.stringResource(R.string.pd_34, composer);
                        long color = ColorFactory.ofArgb(4294948685L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 8, 3), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Centred row with vertical padding literal 7; the icon comes first and
                        // the bold sp(11) text follows a 6-wide spacer.
                        Modifier modifier = LayoutModifiers.paddingDefault(companion, 0.0F, 7, 1);
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center,
                                AlignmentHolder.CenterVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector icon = IconsTwoTone.getIcon();
                        // One black local tints both the 15-sized icon and the text, so this
                        // single assignment controls both.
                        long black = Color2.Black;
                        IconComposable.Icon(icon, null, SizeModifiers.size(companion, 15), black, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(companion, 6), composer);
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_279, composer), null, black,
                                DimensStrings.sp(11), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Smaller size, spDecimal(9.5), with the same colour literal as case 13.
                        String text = RangeUtils.stringResource(R.string.pd_280, composer);
                        long color = ColorFactory.ofArgb(4289197008L);
                        long fontSize = DimensStrings.spDecimal(9.5);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 8, 3), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateTrial.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateTrial((Integer) p1, composer);
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = LayoutModifiers.padding(companion, 8, 6);
                        VerticalAlignment alignment = AlignmentHolder.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, alignment,
                                composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector icon = IconsRounded.getIcon();
                        // This icon colour literal also colours the case 21 text.
                        long color = ColorFactory.ofArgb(4278249078L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(companion, 14), color, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(companion, 5), composer);
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_281, composer), null,
                                ColorFactory.ofArgb(4289197008L), DimensStrings.sp(10), null, FontWeight.Medium, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same padded label as case 0 with its own resource and colour literal.
                        String text = RangeUtils.stringResource(R.string.pd_282, composer);
                        long color = ColorFactory.ofArgb(4294959234L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 10, 4), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.stringResource(R.string.pd_284, composer);
                        long color = ColorFactory.ofArgb(4278249078L);
                        // spDecimal(8.5) is the smallest text size in this file, and the padding
                        // is 4 and 1.
                        long fontSize = DimensStrings.spDecimal(8.5);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 4, 1), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The second string literal in this file, shown bold at sp(13) with no
                        // modifier.
                        TextComposable.Text("resilience", null, ColorFactory.ofArgb(4294948864L), DimensStrings.sp(13),
                                null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597830, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateStatus.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateStatus((Integer) p1, composer);
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) p0;
                    // Delegates to ProAccessGateHeader.
                    ComposableSingletons$ProAccessGateKt.ProAccessGateHeader((Integer) p1, composer);
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Centred row where the text comes before the icon, unlike the other rows,
                        // and there is no spacer between them. Case 26 is the same apart from the
                        // string resource.
                        Modifier modifier = LayoutModifiers.paddingDefault(companion, 0.0F, 10, 1);
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center,
                                AlignmentHolder.CenterVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        String text = RangeUtils.stringResource(R.string.pd_111, composer);
                        long black = Color2.Black;
                        TextComposable.Text(text, null, black, DimensStrings.sp(12), null, FontWeight.Bold, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // The icon comes from ComposeSupport.icon(companion, 6, composer), fetched
                        // with the composer during this pass. It shares the black local with the
                        // text and is sized 15.
                        IconComposable.Icon(ComposeSupport.icon(companion, 6, composer), null,
                                SizeModifiers.size(companion, 15), black, composer, 3504, 0);
                        // Closes the row after the trailing icon.
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = LayoutModifiers.paddingDefault(companion, 0.0F, 10, 1);
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center,
                                AlignmentHolder.CenterVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        // Only this resource differs from case 25; the row, colours, sizes and
                        // icon call are repeated.
                        String text = RangeUtils.stringResource(R.string.pd_285, composer);
                        long black = Color2.Black;
                        TextComposable.Text(text, null, black, DimensStrings.sp(12), null, FontWeight.Bold, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        IconComposable.Icon(ComposeSupport.icon(companion, 6, composer), null,
                                SizeModifiers.size(companion, 15), black, composer, 3504, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same colour and size as renderText; only the padding (8 and 3) and the
                        // resource differ.
                        String text = RangeUtils.stringResource(R.string.pd_291, composer);
                        long color = ColorFactory.ofArgb(4292984551L);
                        long fontSize = DimensStrings.sp(11);
                        FontWeight fontWeight = FontWeight.Normal;
                        TextComposable.Text(text, LayoutModifiers.padding(companion, 8, 3), color, fontSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                // renderText returns Unit.INSTANCE, so index 28 yields the same value as the
                // inline cases.
                return renderText(p0, p1);
            // Reached for every index outside 0 to 28. It builds a centred row with a 16-sized
            // IconsFilled icon, an 8-wide spacer and bold white text at spDecimal(11.5).
            default:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier modifier = LayoutModifiers.paddingDefault(companion, 0.0F, 10, 1);
                        RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.Center,
                                AlignmentHolder.CenterVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        ComposeNodeFactory factory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        ComposerKt.set(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
                        ComposerKt.set(compositeKeyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        ComposerKt.initialize(composer, ComposeUiNode.SetBlock);
                        ComposerKt.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector icon = IconsFilled.getIcon();
                        // Same colour literal as the renderText and case 27 labels, here applied
                        // to the icon.
                        long color = ColorFactory.ofArgb(4292984551L);
                        IconComposable.Icon(icon, null, SizeModifiers.size(companion, 16), color, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(companion, 8), composer);
                        TextComposable.Text(RangeUtils.stringResource(R.string.pd_295, composer), null, Color2.White,
                                DimensStrings.spDecimal(11.5), null, FontWeight.Bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // Closes the default row after its text, matching startReusableNode.
                        composer.endNode(true);
                    } else {
                        // Declined default path, handled as in every other inline branch.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
