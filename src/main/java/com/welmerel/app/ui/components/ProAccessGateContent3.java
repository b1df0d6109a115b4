/*
 * Renders one small UI fragment per object, chosen by the integer given at construction: styled
 * text labels, icon-plus-text rows, a centred icon box, a stacked card with a vector icon, or a
 * delegation to a larger static function. invoke casts its two arguments to a Composer and an
 * Integer, then switches on index, so every fragment runs inside the caller's composition. Most
 * branches ask shouldCompose first; they either emit their content or call skipGroup. Fragments
 * that build their own layout node follow one fixed sequence: compute the measure policy, locals
 * and modifier, open the node, set its properties, emit children, and close it with endNode(true).
 * Displayed text comes from string resources looked up through the composer, or from hard-coded
 * literals.
 */
package com.welmerel.app.ui.components;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import app.ui.lambdas.ViewHelpers;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import callbacks.VerticalMeasurePolicy;
import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import kotlin.Unit;
import drawables.ExtraIcons;
import fonts.FontFamily;
import fonts.FontWeight;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import graphics.SolidFill;
import helpers.RangeUtils;
import iconcache.FilledIconCache;
import iconset.IconSourceB;
import measure.BoxMeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import textstyle.TextAlignmentHolder;
import ui.Alignment;
import ui.Alignment2;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.DimensStrings;
import vector.PathBuilder;
import vector.VectorBuilder;
import vector.VectorDefaults;
import vector.VectorImage;

/**
 * A single class covers many fragments: the constructor fixes index, and each invoke call renders
 * the fragment for that index. Separate instances with different indexes share no state except the
 * static icon cache read in case 7.
 */
public final class ProAccessGateContent3 implements Function2 {
    /**
     * Chooses the branch in invoke. The values 0 to 28 have their own case. Any other value, for
     * example 29 or -1, falls through the switch to the code after it, which renders the pd_241
     * label.
     */
    public final int index;

    /**
     * The value is not range-checked. An out-of-range index does not fail; it just selects the
     * fallback fragment.
     */
    public ProAccessGateContent3(int index) { this.index = index; }

    /**
     * Renders the pd_26 label for index 27 and is reached only through case 27 of invoke. It takes
     * the same raw (composer, flags) pair as invoke and returns Unit whether it renders or skips.
     */
    private final Object renderHeading(
        Object p0,
        Object p1
    ) {
        var composer = (Composer) p0;
        // If p1 is null, unboxing throws a NullPointerException at the first bit operation. If p1
        // is not an Integer, the cast throws ClassCastException, and the same holds for p0 when it
        // is not a Composer.
        var it = (Integer) p1;

        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // The first argument is the low bit of it, and the second asks whether the low two bits
        // differ from 2. For example, it = 2 gives (0, false), it = 3 gives (1, true) and it = 0
        // gives (0, true). When the call returns false, the else branch skips the group and
        // nothing is drawn.
        if (composer.shouldCompose(it & 1, (it & 3) != 2))
            TextComposable.render(
                    RangeUtils.stringResource(R.string.pd_26, composer),
                    null,
                    ColorKt.getTextGray(),
                    DimensStrings.sp(11),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    new TextAlignmentHolder(2),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    261098
            );
        else
            composer.skipGroup();
        return Unit.INSTANCE;
    }

    /**
     * Reached only from case 28. It builds one layout node holding an icon, a 5-wide spacer and
     * the pd_240 text. It uses the same node sequence as cases 5, 18 and 20, differing only in the
     * icon, the colours and the string.
     */
    private final Object renderAccomplishCard(
        Object p0,
        Object p1
    ) {
        var composer = (Composer) p0;
        var it = (Integer) p1;

        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Horizontal 8 and vertical 6 padding is applied to the node's own modifier, so it
            // surrounds both children together.
            Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 8, 6);
            Alignment2 verticalAlignment = AlignmentHolder.centerVertically;
            // The policy pairs AlignmentVerticalHolder.start with
            // AlignmentHolder.centerVertically. Cases 8 and 25 pass center instead of start and 54
            // instead of 48 for the last argument.
            ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, verticalAlignment, composer, 48);
            // The key and the local map are read before startNode, so they describe the position
            // where the node is about to be opened.
            long compoundKey = composer.compoundKey;
            CompositionLocalMap localMap = composer.currentLocalMap();
            ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
            // Materializing resolves the padded modifier against the composer before the node
            // exists. The result is stored on the node only after the other properties are set.
            Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

            // This opens the node and must be paired with the endNode(true) at the end of the
            // branch. The children emitted in between become this node's children.
            composer.startNode();

            // On first composition, inserting is true and a new node is made from nodeFactory. On
            // recomposition, the node already at this position is reused, so the setters below
            // update it instead of replacing it.
            if (composer.inserting)
                composer.createNode(factory);
            else
                composer.useNode();

            // The setters run after the node is chosen so they target the node just created or
            // reused. The order is: measure policy, locals, key hash, the applyChanges update,
            // then the modifier.
            ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
            // Long.hashCode folds the 64-bit key to 32 bits by XOR of its halves. For example, a
            // key of 0x0000000100000002 gives 1 ^ 2 = 3.
            ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyChanges);
            ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

            VectorImage icon = com.bumptech.glide.c_2.t();
            long colour = ColorFactory.fromArgb(4278248959L);
            // The 14-size modifier and the colour are passed directly. The second argument is
            // null, and the two trailing ints match those in every other icon call in this class.
            HorizontalDividerComposable.render(
                    icon,
                    null,
                    SizeModifiers.size(modifierCompanion, 14),
                    colour,
                    composer,
                    3504,
                    0
            );
            // A 5-wide spacer keeps the icon and the text apart. Removing it would put them edge
            // to edge.
            Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer);
            String text = RangeUtils.stringResource(R.string.pd_240, composer);
            long rgba = ColorFactory.fromArgb(4286634239L);
            long fontSize = DimensStrings.sp(10);
            FontWeight fontWeight = FontWeight.medium;
            // The text passes null as its modifier, so its only padding is the node's 8 by 6
            // padding. It uses 10sp with a medium weight.
            TextComposable.render(text, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // endNode(true) closes the node after both children. The return that follows keeps
            // control from reaching skipGroup, which belongs only to the path where nothing was
            // composed.
            composer.endNode(true);
            return Unit.INSTANCE;
        }
        // Reached only when shouldCompose returns false. No node is opened here, so no endNode is
        // needed.
        composer.skipGroup();
        return Unit.INSTANCE;
    }

    /**
     * Entry point with the Function2 shape. p0 must be a Composer and p1 an Integer of flags. The
     * result is always Unit, because every fragment is drawn for its effect on the composer.
     */
    @Override
    public final Object invoke(
        Object p0,
        Object p1
    ) {
        // Seven cases (3, 10, 16, 17, 22, 24, 26) hand the work to static functions. Two cases
        // (27, 28) call the private helpers. The rest render inline, and any index outside 0 to 28
        // drops to the code after the switch.
        switch (index) {
            case 0: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                // Same gating as every inline branch. For example, it = 2 makes the second
                // argument false, and unless shouldCompose still decides to compose, control goes
                // to skipGroup.
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    // The text is a hard-coded literal rather than a resource lookup, so it does
                    // not go through stringResource.
                    String string = "\u0636\u0639\u064A\u0641";
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Padding 2 by 1 is the smallest used in this class; the other padded labels
                    // use 6 by 2, 8 by 3 or 10 by 4.
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 2, 1);
                    long primary = ColorKt.getPrimary();
                    // spDecimal takes a fractional size (7.5 here), while sp takes a whole number.
                    // The same split appears in cases 12, 14, 25 and 7.
                    long fontSize = DimensStrings.spDecimal(7.5);
                    // This is the only branch that passes a font family, placed in the seventh
                    // argument slot, which every other call leaves null.
                    FontFamily arabicFontFamily = Typography_androidKt.getArabicFontFamily();
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(
                            string,
                            paddedModifier,
                            primary,
                            fontSize,
                            null,
                            fontWeight,
                            arabicFontFamily,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597494,
                            0,
                            261928
                    );
                } else {
                    // Nothing is emitted on this path, and the method still returns Unit below.
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Draws a padded label from pd_210. Cases 2, 6, 9, 11 and 19 and the fallback share
            // this shape: a resource string with its own padding and semiBold weight, differing
            // only in string, padding, colour and size.
            case 1: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_210, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 6, 2);
                    // Cases 7, 12, 13 and 18 use this same colour constant for their word or icon
                    // colour, so changing it here affects only this label.
                    long rgba = ColorFactory.fromArgb(4294948864L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Identical to case 1 except for the string and the colour. The colour value is also
            // used by cases 19, 21, 23 and 25 and by the text in renderAccomplishCard.
            case 2: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_212, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 6, 2);
                    long rgba = ColorFactory.fromArgb(4286634239L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // No shouldCompose check is made here. The flags and the composer go unchanged to
            // FeatureListContent, and Unit is returned after it finishes.
            case 3: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.FeatureListContent(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // Renders a bullet-prefixed example sentence as a hard-coded literal, in white at 0.9
            // alpha and 10sp, with TextAlignmentHolder(1).
            case 4: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = "• \"I'll go with the grilled ribeye steak with a side salad, please.\"";
                    long rgba = Color2.withAlpha(0.9f, Color2.white);
                    long fontSize = DimensStrings.sp(10);
                    // The null modifier and null font family are kept in named locals. They pass
                    // null into the same slots that other branches fill inline.
                    Modifier2 modifier2 = null;
                    FontFamily fontFamily = null;
                    TextAlignmentHolder textAlignment = new TextAlignmentHolder(1);
                    TextComposable.render(text, modifier2, rgba, fontSize, null, null, fontFamily, 0L, null, textAlignment, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261098);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Renders an icon-and-text row in the same node sequence as renderAccomplishCard. The
            // icon comes from ExtraIcons.statusIcon and the text from pd_217.
            case 5: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 8, 6);
                    Alignment2 verticalAlignment = AlignmentHolder.centerVertically;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, verticalAlignment, composer, 48);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    VectorImage icon = ExtraIcons.statusIcon();
                    // Case 20 uses the same icon colour constant, so those two rows share icon
                    // colour but not icon.
                    long colour = ColorFactory.fromArgb(4278249078L);
                    HorizontalDividerComposable.render(
                            icon,
                            null,
                            SizeModifiers.size(modifierCompanion, 14),
                            colour,
                            composer,
                            3504,
                            0
                    );
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer);
                    String text = RangeUtils.stringResource(R.string.pd_217, composer);
                    // This text colour also appears in cases 6, 14 and 20.
                    long rgba = ColorFactory.fromArgb(4289197008L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.medium;
                    TextComposable.render(text, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // A padded label from pd_218 at 10 by 4 padding and 11sp. The same padding and size
            // are used by cases 11 and 19 and by the fallback.
            case 6: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_218, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 10, 4);
                    long rgba = ColorFactory.fromArgb(4289197008L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Builds a vertically stacked card: a 28-size icon, a 4-high spacer, a bold 13sp white
            // title (pd_219), another 4-high spacer, and a description (pd_220). All five children
            // sit in one node opened and closed in this branch.
            case 7: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Padding of 12 on all sides is applied to the card node, not to its children.
                    Modifier2 paddedModifier = Arrangement.paddingAll(modifierCompanion, 12);
                    Alignment horizontalAlignment = AlignmentHolder.centerHorizontally;
                    // Unlike the row branches, this uses the BoxMeasurePolicyFactory policy with
                    // top and centerHorizontally, so the children are stacked rather than placed
                    // side by side.
                    VerticalMeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.top, horizontalAlignment, composer, 48);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    // Builds the trending-up icon once and caches it.
                    VectorImage trendingIcon = FilledIconCache.trendingUp;
                    // FilledIconCache.trendingUp is static, so once any composition stores the
                    // built image, later compositions and other instances read it and skip the
                    // path building below.
                    if (trendingIcon == null) {
                        // The name and four 24.0f values set up the vector. The path coordinates
                        // below are all inside the 0 to 24 range.
                        VectorBuilder builder = new VectorBuilder("Filled.TrendingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill fill = new SolidFill(Color2.black);
                        // The path is one closed outline made of absolute and relative segments.
                        // Each lineToRelative moves from the current point by the given offset.
                        PathBuilder pathBuilder = ViewHelpers.startPath(16.0f, 6.0f, 2.29f, 2.29f);
                        pathBuilder.lineToRelative(-4.88f, 4.88f);
                        pathBuilder.lineToRelative(-4.0f, -4.0f);
                        // Tracing from this absolute point (2, 16.59): lineTo gives (3.41, 18),
                        // then +(6, -6) gives (9.41, 12), +(4, 4) gives (13.41, 16), and +(6.3,
                        // -6.29) gives (19.71, 9.71).
                        pathBuilder.lineTo(2.0f, 16.59f);
                        pathBuilder.lineTo(3.41f, 18.0f);
                        pathBuilder.lineToRelative(6.0f, -6.0f);
                        pathBuilder.lineToRelative(4.0f, 4.0f);
                        pathBuilder.lineToRelative(6.3f, -6.29f);
                        // From (19.71, 9.71), the path goes to (22, 12), then verticalLineTo keeps
                        // x = 22 and moves to y = 6. close() then joins back to the start of the
                        // path.
                        pathBuilder.lineTo(22.0f, 12.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.close();
                        // The path is filled black. The visible colour is whatever the render call
                        // below applies with its colour argument.
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336);
                        // Building happens once per cache miss. The result is stored before use,
                        // so this branch and later ones draw the same image object.
                        VectorImage builtIcon = builder.build();
                        FilledIconCache.trendingUp = builtIcon;
                        trendingIcon = builtIcon;
                    }
                    long color = ColorFactory.fromArgb(4294948864L);
                    // Drawn at size 28, twice the 14 used in the row branches, with the same
                    // colour constant as the icons in cases 13 and 18.
                    HorizontalDividerComposable.render(
                            trendingIcon, null,
                            SizeModifiers.size(modifierCompanion, 28), color,
                            composer,
                            3504,
                            0
                    );
                    // This spacer and the one after the title are both 4 high. Change them
                    // together to keep the gaps even.
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 4), composer);
                    String title = RangeUtils.stringResource(R.string.pd_219, composer);
                    long rgb = Color2.white;
                    long titleSize = DimensStrings.sp(13);
                    FontWeight fontWeight = FontWeight.bold;
                    TextComposable.render(title, null, rgb, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    Arrangement.spacer(SizeModifiers.height(modifierCompanion, 4), composer);
                    String description = RangeUtils.stringResource(R.string.pd_220, composer);
                    // The description reuses the title's white, at 0.8 alpha.
                    long rgba = Color2.withAlpha(0.8f, rgb);
                    long descriptionSize = DimensStrings.spDecimal(10.5);
                    TextAlignmentHolder textAlignment = new TextAlignmentHolder(3);
                    // The line height goes into the eleventh argument slot, which other labels
                    // leave at 0L. This call also passes 48 as its second int where most pass 0,
                    // as case 15 does.
                    long lineHeight = DimensStrings.sp(15);
                    TextComposable.render(description, null, rgba, descriptionSize, null, null, null, 0L, null, textAlignment, lineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Renders a centred row: bold 12sp black text from pd_221, followed by an icon at size
            // 15 in the same black. Both sit inside one node that this branch opens and closes.
            case 8: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // paddingWithDefaults is given 0.0f, 10 and 1. The same call shape appears in
                    // case 25 with its gap value instead of 10.
                    Modifier2 paddedModifier = Arrangement.paddingWithDefaults(modifierCompanion, 0.0f, 10, 1);
                    // Uses center rather than start, with 54 as the last argument, matching case
                    // 25.
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.centerVertically, composer, 54);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    String text = RangeUtils.stringResource(R.string.pd_221, composer);
                    long rgb = Color2.black;
                    long fontSize = DimensStrings.sp(12);
                    FontWeight fontWeight = FontWeight.bold;
                    TextComposable.render(text, null, rgb, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // The icon argument is produced inside the open node, before endNode, using
                    // modifierCompanion, 6 and the composer. Its colour is the same rgb black as
                    // the text.
                    HorizontalDividerComposable.render(
                            com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifierCompanion, 6, composer), null,
                            SizeModifiers.size(modifierCompanion, 15),
                            rgb,
                            composer, 3504, 0
                    );
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // A padded label from pd_227 at 8 by 3 padding and 11sp. Its colour constant is shared
            // only with the fallback label.
            case 9: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_227, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 8, 3);
                    long rgba = ColorFactory.fromArgb(4294934751L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Delegates straight to PlanComparisonContent with the unchanged flags and composer.
            // This branch does no skipping of its own.
            case 10: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.PlanComparisonContent(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // A padded label from pd_228 at 10 by 4 padding and 11sp. Its colour also appears as
            // the text colour in case 18.
            case 11: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_228, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 10, 4);
                    long rgba = ColorFactory.fromArgb(4294959234L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Renders a row containing a bold 14sp word, a 4-wide spacer and a pronunciation
            // literal.
            case 12: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    Alignment2 verticalAlignment = AlignmentHolder.centerVertically;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, verticalAlignment, composer, 48);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The bare companion is materialized with no padding, so this row's size comes
                    // only from its two texts.
                    Modifier2 materializedModifier = ModifierHelper.materialize(modifierCompanion, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    // A hard-coded literal, not a resource. Its colour constant is the one used
                    // for the icons in cases 7, 13 and 18.
                    String word = "Accomplish";
                    long wordColor = ColorFactory.fromArgb(4294948864L);
                    long wordSize = DimensStrings.sp(14);
                    FontWeight fontWeight = FontWeight.bold;
                    TextComposable.render(word, null, wordColor, wordSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 4), composer);
                    // Also a hard-coded literal. It is shown in white at 0.6 alpha and 9.5sp,
                    // smaller and fainter than the word before it.
                    String pronunciation = "[\u0259\u02C8k\u028Cm.pl\u026A\u0283]";
                    long pronunciationColor = Color2.withAlpha(0.6f, Color2.white);
                    long pronunciationSize = DimensStrings.spDecimal(9.5);
                    TextComposable.render(pronunciation, null, pronunciationColor, pronunciationSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Builds a node whose only child is one icon at size 16, with no padding.
            case 13: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    // This is the only policy here that is built without the composer. It takes
                    // AlignmentHolder.center and false.
                    BoxMeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(AlignmentHolder.center, false);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 materializedModifier = ModifierHelper.materialize(modifierCompanion, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    // The icon comes from IconSourceB.badgeIcon and takes the same colour constant
                    // as the case 7 icon.
                    VectorImage icon = IconSourceB.badgeIcon();
                    long color = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.render(
                            icon, null,
                            SizeModifiers.size(modifierCompanion, 16), color,
                            composer,
                            3504,
                            0
                    );
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Renders a hard-coded example sentence at 9.5sp with medium weight, in the text
            // colour shared with cases 5, 6 and 20.
            case 14: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String example = "\uD83D\uDCA1 \"She accomplished all her academic goals.\"";
                    long rgba = ColorFactory.fromArgb(4289197008L);
                    long fontSize = DimensStrings.spDecimal(9.5);
                    FontWeight fontWeight = FontWeight.medium;
                    TextComposable.render(example, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Renders a hard-coded reply line in white at 13sp with normal weight, using
            // TextAlignmentHolder(1). It also sets line height sp(18), passed in the eleventh
            // argument slot.
            case 15: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String reply = "Excellent choice! How would you like your steak cooked: rare, medium, or well-done?";
                    long rgb = Color2.white;
                    long fontSize = DimensStrings.sp(13);
                    FontWeight fontWeight = FontWeight.normal;
                    TextComposable.render(reply, null, rgb, fontSize, null, fontWeight, null, 0L, null, new TextAlignmentHolder(1), DimensStrings.sp(18), 0, false, 0, 0, null, null, composer, 1597830, 48, 258986);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Delegates to ProAccessGateFootnote. As with the other delegating cases, the skip
            // decision is not made in this branch.
            case 16: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.ProAccessGateFootnote(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // Delegates to BenefitsContent with the flags and composer unchanged.
            case 17: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.BenefitsContent(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // An icon-and-text row in the renderAccomplishCard shape, using
            // RangeUtils.highlightIcon and the pd_235 text.
            case 18: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 8, 6);
                    Alignment2 verticalAlignment = AlignmentHolder.centerVertically;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, verticalAlignment, composer, 48);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    VectorImage icon = RangeUtils.highlightIcon();
                    long iconColor = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.render(
                            icon, null,
                            SizeModifiers.size(modifierCompanion, 14),
                            iconColor,
                            composer,
                            3504,
                            0
                    );
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer);
                    String text = RangeUtils.stringResource(R.string.pd_235, composer);
                    // The text colour differs from the icon colour, unlike case 20, where they are
                    // two separate constants too but with different values.
                    long textColor = ColorFactory.fromArgb(4294959234L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.medium;
                    TextComposable.render(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // A padded label from pd_236 at 10 by 4 padding, in the colour shared with cases 2, 21
            // and 23.
            case 19: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String text = RangeUtils.stringResource(R.string.pd_236, composer);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 10, 4);
                    long rgba = ColorFactory.fromArgb(4286634239L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // An icon-and-text row using RangeUtils.successIcon and pd_107. Its icon colour
            // matches case 5 and its text colour matches cases 5 and 6.
            case 20: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 8, 6);
                    Alignment2 verticalAlignment = AlignmentHolder.centerVertically;
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, verticalAlignment, composer, 48);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    VectorImage icon = RangeUtils.successIcon();
                    long colour = ColorFactory.fromArgb(4278249078L);
                    HorizontalDividerComposable.render(
                            icon, null,
                            SizeModifiers.size(modifierCompanion, 14),
                            colour,
                            composer,
                            3504,
                            0
                    );
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, 5), composer);
                    String text = RangeUtils.stringResource(R.string.pd_107, composer);
                    long rgba = ColorFactory.fromArgb(4289197008L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.medium;
                    TextComposable.render(text, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Hard-coded example sentence, 10sp semiBold, with no padding or modifier.
            case 21: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String example = "\"Together, we can accomplish great things.\"";
                    long rgba = ColorFactory.fromArgb(4286634239L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(example, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Delegates to ExampleSentencesContent without its own shouldCompose check.
            case 22: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.ExampleSentencesContent(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // Same styling as case 21 with a different hard-coded sentence. Keep the two in step
            // if one changes.
            case 23: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    String example = "\"Hard work is required to accomplish this mission.\"";
                    long rgba = ColorFactory.fromArgb(4286634239L);
                    long fontSize = DimensStrings.sp(10);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(example, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Delegates to SummarySection with the unchanged flags and composer.
            case 24: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.SummarySection(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // Renders a centred row with an icon, a spacer and the pd_239 text, inside one node.
            case 25: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
                    // gap feeds both the padding call and the spacer width, so changing it changes
                    // both together.
                    float gap = 6;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Arrangement.paddingWithDefaults(modifierCompanion, 0.0f, gap, 1);
                    ColumnMeasurePolicy measurePolicy = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.centerVertically, composer, 54);
                    long compoundKey = composer.compoundKey;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    ComposeNodeFactory factory = ComposeUiNode.nodeFactory;
                    Modifier2 materializedModifier = ModifierHelper.materialize(paddedModifier, composer);

                    composer.startNode();

                    if (composer.inserting)
                        composer.createNode(factory);
                    else
                        composer.useNode();

                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(localMap, composer, ComposeUiNode.setLocalMap);
                    ComposerKt.set(Long.hashCode(compoundKey), composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyChanges);
                    ComposerKt.set(materializedModifier, composer, ComposeUiNode.setModifier);

                    // Uses the same icon call and icon colour as renderAccomplishCard, but the
                    // layout is centred rather than start-aligned.
                    VectorImage icon = com.bumptech.glide.c_2.t();
                    long colour = ColorFactory.fromArgb(4278248959L);
                    HorizontalDividerComposable.render(
                            icon, null,
                            SizeModifiers.size(modifierCompanion, 14),
                            colour,
                            composer,
                            3504,
                            0
                    );
                    Arrangement.spacer(SizeModifiers.width(modifierCompanion, gap), composer);
                    String text = RangeUtils.stringResource(R.string.pd_239, composer);
                    long rgba = ColorFactory.fromArgb(4286634239L);
                    // At 10.5sp semiBold, the text is larger and heavier than the 10sp medium text
                    // in the other row branches.
                    long fontSize = DimensStrings.spDecimal(10.5);
                    FontWeight fontWeight = FontWeight.semiBold;
                    TextComposable.render(text, null, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                    return Unit.INSTANCE;
                }
                composer.skipGroup();
                return Unit.INSTANCE;
            }
            // Delegates to UpgradeFooterContent. This is the last case that hands off to a static
            // function.
            case 26: {
                var composer = (Composer) p0;
                var it = (Integer) p1;

                ComposableSingletons$ProAccessGateKt.UpgradeFooterContent(it, (Composer) composer);

                return Unit.INSTANCE;
            }
            // Indexes 27 and 28 return whatever the private helpers return, which is always Unit.
            case 27:
                return renderHeading(p0, p1);
            case 28:
                return renderAccomplishCard(p0, p1);
        }

        // Reached for any index without a case, such as 29, 100 or a negative value. It renders a
        // padded pd_241 label.
        var composer = (Composer) p0;
        var it = (Integer) p1;

        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // The same gate as in every inline branch. With it = 2, the second argument is false, the
        // same as in the cases above.
        if (composer.shouldCompose(it & 1, (it & 3) != 2)) {
            String text = RangeUtils.stringResource(R.string.pd_241, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 paddedModifier = Arrangement.padding(modifierCompanion, 10, 4);
            // This colour constant is the one used by case 9. The padding and size here match
            // cases 6, 11 and 19.
            long rgba = ColorFactory.fromArgb(4294934751L);
            long fontSize = DimensStrings.sp(11);
            FontWeight fontWeight = FontWeight.semiBold;
            TextComposable.render(text, paddedModifier, rgba, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
            return Unit.INSTANCE;
        }
        // When skipping, the fallback emits nothing and returns Unit like every other path.
        composer.skipGroup();
        return Unit.INSTANCE;
    }
}
