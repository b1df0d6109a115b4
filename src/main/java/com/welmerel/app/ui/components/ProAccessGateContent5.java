/*
 * Renders a set of small fixed UI pieces (text labels, icon-over-caption columns, a coloured dot
 * with caption, a home icon and a badge) through one Function2 type. Each instance keeps an index,
 * and invoke(composer, changed flags) switches on it to emit one body. Most bodies follow the same
 * steps: test the flags, and if the test passes, open a layout node, give it a measure policy,
 * composition locals, a key hash and a modifier, emit icons, spacers or text into it, and close
 * it. If the test fails, they skip to the group end. Some indices forward to lambdaN helpers on
 * ComposableSingletons$ProAccessGateKt or to private methods, and every branch returns
 * Unit.INSTANCE.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import draw.ClipModifiers;
import app.ui.lambdas.ViewHelpers;
import font.FontWeight;
import foundation.BackgroundModifiers;
import functions.Function2;
import glyphs.CloseKt;
import graphics.Color2;
import graphics.ColorFactory;
import graphics.SolidColor;
import icons.IconsOutlined;
import kotlin.Unit;
import layout.BoxMeasurePolicy;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import resources.RangeUtils;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import shape.ShapeHolder;
import symbols.IconSourceB;
import text.TextAlignmentHolder;
import ui.Alignment2;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import units.CollectionUtils;
import units.DimensStrings;
import vector.ContentDescriptor;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

/**
 * One class serves many composable bodies. The constructor argument fixes which body invoke emits,
 * so one instance always renders the same piece, and different pieces need different instances.
 */
public final class ProAccessGateContent5 implements Function2 {
    /**
     * Values 0 to 28 each have their own case in invoke. Any other value, negative or above 28,
     * falls to the default case, which renders the pd_68 label.
     */
    public final int index;

    public ProAccessGateContent5(int index) {
        this.index = index;
    }

    /**
     * Emits a centred, top-aligned column holding a business glyph, a 4-unit spacer and the bold
     * pd_59 caption at 11 sp. Glyph and caption share one colour value. Invoke reaches this method
     * for index 23, and it returns Unit.INSTANCE on both the render and the skip path.
     */
    private final Object renderBusinessBadge(Object first, Object second) {
        Composer composer = (Composer) first;
        // Unboxing the flags throws if second is null or not an Integer. The same holds for every
        // case in invoke that reads the flags.
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // For changed = 2 the test is shouldSkip(0, false). For changed = 3 it is shouldSkip(1,
        // true), and for changed = 0 it is shouldSkip(0, true). The body runs only when the call
        // returns true; otherwise skipToGroupEnd runs and no node is opened.
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            // One value feeds both the padding below and the spacer height later, so changing it
            // moves both.
            float spacing = 4;
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The padding gets 8 and the shared spacing of 4, and it becomes the node's modifier
            // once materialized.
            Modifier2 modifier = Arrangement.paddingAll(companion, 8, spacing);
            Alignment2 alignment = AlignmentHolder.Center;
            // The column policy pairs Top vertical arrangement with Center horizontal alignment.
            // The bodies in invoke that build a column (cases 2, 3, 9, 13, 14, 17 and 18) pass the
            // same pair with 48.
            ColumnMeasurePolicy measurePolicy = BoxLayout.layout(AlignmentVerticalHolder.Top, alignment, composer, 48);
            // Long.hashCode folds the 64-bit composition id into an int as (int)(id ^ (id >>>
            // 32)). An id of 5 gives 5, and an id of 2^32 gives 1.
            int compositionHash = Long.hashCode(composer.compositionId);
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            // The modifier is materialized against this composer before the node opens, so the
            // value stored into the node below is the materialized one, not the raw padding.
            Modifier2 composedModifier = ModifierHelper.materialize(modifier, composer);
            ComposeNodeCompanion.Instance.getClass();
            ComposeNodeFactory factory = ComposeUiNode.Constructor;
            // startNode must be paired with endNode(true) at the end of this branch; everything
            // emitted in between belongs to this node. The skip branch calls neither.
            composer.startNode();
            // The composer builds a fresh node from the factory when it is inserting, and reuses
            // the existing node otherwise.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The slots are written in a fixed order: measure policy, composition locals, key
            // hash, node setter, then the materialized modifier through the SetDensity setter. The
            // bodies in invoke that open a node use the same order.
            ComposerKt.setSlot(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.setSlot(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
            ComposerKt.setSlot(compositionHash, composer, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.setNode(composer, ComposeUiNode.SetNodeModifier);
            ComposerKt.setSlot(composedModifier, composer, ComposeUiNode.SetDensity);
            // The business icon is built once and cached for later compositions.
            ContentDescriptor icon = IconsOutlined.business;
            // A null field means the glyph has not been built in this process yet. The first call
            // fills the field, and later calls skip the whole path building and reuse the stored
            // vector.
            if (icon == null) {
                // The builder is named "Filled.Business" and takes four 24.0F size arguments. The
                // absolute path coordinates below lie between 2 and 22, inside those 24 units.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Business", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int blendMode = VectorDefaults.blendMode;
                // The path is filled with a solid brush of Color2.Default. The tint passed when
                // the icon is drawn is a separate value.
                SolidColor brush = new SolidColor(Color2.Default);
                // The path starts here and is extended in place by the helper calls and path
                // methods that follow, so their order defines the outline.
                PathBuilder path = ViewHelpers.newPathLineTo(12.0F, 7.0F, 12.0F, 3.0F);
                ViewHelpers.addCurveLine(path, 2.0F, 3.0F, 18.0F, 20.0F);
                ViewHelpers.addTwoLines(path, 22.0F, 7.0F, 12.0F, 7.0F);
                // Each moveTo starts a new closed sub-shape. Their start points form a grid:
                // columns at x 6 and x 10, and rows at y 19, 15, 11 and 7.
                path.moveTo(6.0F, 19.0F);
                ViewHelpers.addCurveLine(path, 4.0F, 19.0F, -2.0F, 2.0F);
                // A relative step of +2 moves 2 units right from the current point, before close
                // joins the sub-shape back to its start.
                path.relativeHorizontalTo(2.0F);
                path.close();
                path.moveTo(6.0F, 15.0F);
                ViewHelpers.addCurveLine(path, 4.0F, 15.0F, -2.0F, 2.0F);
                path.relativeHorizontalTo(2.0F);
                path.close();
                path.moveTo(6.0F, 11.0F);
                // These cells use an absolute horizontalTo followed by applyPathSegments instead
                // of the curve-line and relative-step pattern used for the cells at y 19 and y 15.
                path.horizontalTo(4.0F, 11.0F);
                ViewHelpers.applyPathSegments(path, 4.0F, 9.0F, 2.0F, 2.0F);
                path.moveTo(6.0F, 7.0F);
                path.horizontalTo(4.0F, 7.0F);
                ViewHelpers.applyPathSegments(path, 4.0F, 5.0F, 2.0F, 2.0F);
                path.moveTo(10.0F, 19.0F);
                ViewHelpers.addCurveLine(path, 8.0F, 19.0F, -2.0F, 2.0F);
                path.relativeHorizontalTo(2.0F);
                path.close();
                path.moveTo(10.0F, 15.0F);
                ViewHelpers.addCurveLine(path, 8.0F, 15.0F, -2.0F, 2.0F);
                path.relativeHorizontalTo(2.0F);
                path.close();
                path.moveTo(10.0F, 11.0F);
                path.horizontalTo(8.0F, 11.0F);
                ViewHelpers.applyPathSegments(path, 8.0F, 9.0F, 2.0F, 2.0F);
                path.moveTo(10.0F, 7.0F);
                path.horizontalTo(8.0F, 7.0F);
                ViewHelpers.applyPathSegments(path, 8.0F, 5.0F, 2.0F, 2.0F);
                // From here, relative vertical and horizontal steps of 2 units trace a stepped
                // outline. Each step starts where the previous one ended, so dropping or
                // reordering one shifts everything after it.
                com.google.android.gms.internal.firebase_auth_api.m1_2.B(path, 20.0F, 19.0F, -8.0F, -2.0F);
                path.relativeVerticalTo(2.0F);
                path.relativeHorizontalTo(-2.0F);
                path.relativeVerticalTo(-2.0F);
                path.relativeHorizontalTo(-2.0F);
                path.relativeVerticalTo(2.0F);
                path.relativeHorizontalTo(-2.0F);
                path.relativeVerticalTo(-2.0F);
                ViewHelpers.applyPathSegments(path, 12.0F, 9.0F, 8.0F, 10.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.B(path, 18.0F, 11.0F, -2.0F, 2.0F);
                path.relativeVerticalTo(2.0F);
                path.relativeHorizontalTo(-2.0F);
                path.close();
                // Trace: moveTo (18,15), up 2 to (18,13), right 2 to (20,13), down 2 to (20,15),
                // left 2 back to (18,15), then close. This gives a 2 by 2 square.
                path.moveTo(18.0F, 15.0F);
                path.relativeVerticalTo(-2.0F);
                path.relativeHorizontalTo(2.0F);
                path.relativeVerticalTo(2.0F);
                path.relativeHorizontalTo(-2.0F);
                path.close();
                // All sub-shapes go into the vector as one path, read from path.nodes, with the
                // solid brush.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 14336);
                icon = builder.build();
                // The cache is written only after build() returns, so a failing build leaves the
                // field null and the next call tries again.
                IconsOutlined.business = icon;
            }
            // The same colour value is computed again for the caption, so the glyph and the text
            // match.
            long color = ColorFactory.colorOf(4289956095L);
            // The icon gets a width of 13 and no content description. Its tint is the colour
            // above, not the path's own brush colour.
            HorizontalDividerComposable.renderIcon(icon, null, SizeModifiers.sizeWidth(companion, 13), color, composer, 3504, 0);
            Arrangement.addSpacer(SizeModifiers.sizeHeight(companion, spacing), composer);
            // The caption text comes from the pd_59 string resource, resolved through the
            // composer, so it follows the current locale configuration.
            TextComposable.renderText(RangeUtils.stringResource(R.string.pd_59, composer), null, ColorFactory.colorOf(4289956095L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the column opened by startNode. Without it, later siblings would be emitted
            // into this node.
            composer.endNode(true);
        } else {
            // On the skip path nothing is emitted, and the composer jumps past this group's
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards index 27 to lambda27. The argument order is flipped: the unboxed flags come first
     * and the composer second, the reverse of invoke's parameters.
     */
    private final Object renderDivider(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposableSingletons$ProAccessGateKt.lambda27((Integer) second, composer);
        return Unit.INSTANCE;
    }

    /**
     * Builds the same centred column as renderBusinessBadge: padding 8 and 4, a 13-wide icon, a
     * spacer of 4, then bold 11 sp text. The icon comes from RangeUtils.getAppIcon() instead of a
     * locally built vector, the caption is pd_67, and both use another shared colour value. Invoke
     * calls it for index 28.
     */
    private final Object renderStatusCard(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            float spacing = 4;
            ModifierCompanion companion = ModifierCompanion.Companion;
            Modifier2 modifier = Arrangement.paddingAll(companion, 8, spacing);
            Alignment2 alignment = AlignmentHolder.Center;
            ColumnMeasurePolicy measurePolicy = BoxLayout.layout(AlignmentVerticalHolder.Top, alignment, composer, 48);
            int compositionHash = Long.hashCode(composer.compositionId);
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier2 composedModifier = ModifierHelper.materialize(modifier, composer);
            ComposeNodeCompanion.Instance.getClass();
            ComposeNodeFactory factory = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setSlot(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            ComposerKt.setSlot(localMap, composer, ComposeUiNode.SetCompositionLocalMap);
            ComposerKt.setSlot(compositionHash, composer, ComposeUiNode.SetCompositeKeyHash);
            ComposerKt.setNode(composer, ComposeUiNode.SetNodeModifier);
            ComposerKt.setSlot(composedModifier, composer, ComposeUiNode.SetDensity);
            // No null check or caching happens here; whatever getAppIcon returns is passed
            // straight to renderIcon.
            ContentDescriptor icon = RangeUtils.getAppIcon();
            long color = ColorFactory.colorOf(4278248959L);
            HorizontalDividerComposable.renderIcon(icon, null, SizeModifiers.sizeWidth(companion, 13), color, composer, 3504, 0);
            Arrangement.addSpacer(SizeModifiers.sizeHeight(companion, spacing), composer);
            TextComposable.renderText(RangeUtils.stringResource(R.string.pd_67, composer), null, ColorFactory.colorOf(4278248959L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Ends the node begun by startNode in this method, after the icon, spacer and caption
            // are emitted in that order.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the stored index. Cases 1, 6, 11, 12 and 20 forward to lambdaN helpers with
     * the flags first and the composer second. Cases 23, 27 and 28 go to the private methods. The
     * rest render inline, and any unmatched index uses the default body.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The index picks which composable body this instance renders.
        int classId = this.index;
        // The companion and Unit are read once here so every case can share them as the base
        // modifier and the return value.
        ModifierCompanion modifierCompanion = ModifierCompanion.Companion;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            // Renders a fixed English sentence at 14 sp, semi-bold, with TextAlignmentHolder(3).
            // Unlike case 5, it passes DimensStrings.sp(21) where case 5 passes 0, and a different
            // colour value.
            case 0:
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance = ComposableSingletons$ProAccessGateKt.INSTANCE;
                // The same flag test as in renderBusinessBadge. For changed = 2 the second
                // argument is false; for changed = 3 it is true.
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    TextComposable.renderText("I would like to improve my English speaking skills.", null, ColorFactory.colorOf(4278248959L), DimensStrings.sp(14), null, FontWeight.SemiBold, null, 0, null, new TextAlignmentHolder(3), DimensStrings.sp(21), 0, false, 0, 0, null, null, composer, 1597830, 48, 258986);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Index 1 has no inline body; lambda1 receives the flags and the composer and does all
            // of the work.
            case 1:
                Composer composer2 = (Composer) first;
                ComposableSingletons$ProAccessGateKt.lambda1(((Integer) second).intValue(), composer2);
                return unit;
            // A column with padding 10 and 7. It holds a 15-wide icon tinted with one colour
            // value, a 6-high spacer, and the pd_43 caption at 10.5 sp, medium weight, in a second
            // colour value.
            case 2:
                Composer composer3 = (Composer) first;
                int changed2 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance2 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer3.shouldSkip(changed2 & 1, (changed2 & 3) != 2)) {
                    Modifier2 paddingAll = Arrangement.paddingAll(modifierCompanion, 10, 7);
                    Alignment2 alignmentHolder = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder, composer3, 48);
                    int hashCode = Long.hashCode(composer3.compositionId);
                    CompositionLocalMap compositionLocalMap = composer3.getCompositionLocalMap();
                    Modifier2 composedModifier = ModifierHelper.materialize(paddingAll, composer3);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory = ComposeUiNode.Constructor;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.setSlot(layout, composer3, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap, composer3, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode, composer3, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer3, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier, composer3, ComposeUiNode.SetDensity);
                    // The icon is whatever the helper call returns. Icon and caption use different
                    // colour values here, unlike the badge bodies.
                    HorizontalDividerComposable.renderIcon(com.bumptech.glide.c_2.t(), null, SizeModifiers.sizeWidth(modifierCompanion, 15), ColorFactory.colorOf(4278248959L), composer3, 3504, 0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 6), composer3);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_43, composer3), null, ColorFactory.colorOf(4286634239L), DimensStrings.spFloat(10.5d), null, FontWeight.Medium, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 1597824, 0, 262058);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // A column with padding 10 and 4. Instead of an icon, it holds a Box 8 wide, clipped
            // to ShapeHolder.shape and filled with one colour, then a 6-high spacer and the bold
            // pd_44 caption at 11 sp.
            case 3:
                Composer composer4 = (Composer) first;
                int changed3 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance3 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer4.shouldSkip(changed3 & 1, (changed3 & 3) != 2)) {
                    Modifier2 paddingAll2 = Arrangement.paddingAll(modifierCompanion, 10, 4);
                    Alignment2 alignmentHolder2 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout2 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder2, composer4, 48);
                    int hashCode2 = Long.hashCode(composer4.compositionId);
                    CompositionLocalMap compositionLocalMap2 = composer4.getCompositionLocalMap();
                    Modifier2 composedModifier2 = ModifierHelper.materialize(paddingAll2, composer4);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory2 = ComposeUiNode.Constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.setSlot(layout2, composer4, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap2, composer4, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode2, composer4, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer4, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier2, composer4, ComposeUiNode.SetDensity);
                    // The order is clip then background, so the fill is drawn only inside the
                    // clipped shape. The Box has no children, so its look comes only from this
                    // modifier chain.
                    BoxLayoutFactory.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.sizeWidth(modifierCompanion, 8), ShapeHolder.shape), ColorFactory.colorOf(4294922834L), ColorFactory.defaultShape), composer4,
                            0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 6), composer4);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_44, composer4), null, ColorFactory.colorOf(4294937216L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer4, 1597824, 0, 262058);
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Unlike the column cases, this node uses CenterVertically with Center and passes 54.
            // Its modifier is vertical padding built from 0.0f, 9 and 1. It holds only the pd_123
            // text at 12.5 sp in Color2.Highlight.
            case 4:
                Composer composer5 = (Composer) first;
                int changed4 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance4 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer5.shouldSkip(changed4 & 1, (changed4 & 3) != 2)) {
                    Modifier2 paddingVertical = Arrangement.paddingVertical(modifierCompanion, 0.0f, 9, 1);
                    ColumnMeasurePolicy layout3 = BoxLayout.layout(AlignmentVerticalHolder.CenterVertically, AlignmentHolder.Center, composer5, 54);
                    int hashCode3 = Long.hashCode(composer5.compositionId);
                    CompositionLocalMap compositionLocalMap3 = composer5.getCompositionLocalMap();
                    Modifier2 composedModifier3 = ModifierHelper.materialize(paddingVertical, composer5);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory3 = ComposeUiNode.Constructor;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(factory3);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.setSlot(layout3, composer5, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap3, composer5, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode3, composer5, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer5, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier3, composer5, ComposeUiNode.SetDensity);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_123, composer5), null, Color2.Highlight, DimensStrings.spFloat(12.5d), null, FontWeight.SemiBold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer5, 1597824, 0, 262058);
                    composer5.endNode(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // The same sentence as case 0, with Color2.Highlight instead of a colour value, no
            // sp(21) argument, and different trailing integers.
            case 5:
                Composer composer6 = (Composer) first;
                int changed5 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance5 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer6.shouldSkip(changed5 & 1, (changed5 & 3) != 2)) {
                    // The text is hard-coded, so it is not localized like the string-resource
                    // labels in other cases.
                    TextComposable.renderText("I would like to improve my English speaking skills.", null, Color2.Highlight, DimensStrings.sp(14), null, FontWeight.SemiBold, null, 0, null, new TextAlignmentHolder(3), 0, 0, false, 0, 0, null, null, composer6, 1597830, 0, 261034);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Index 6 forwards to lambda6 with the flags and the composer.
            case 6:
                Composer composer7 = (Composer) first;
                ComposableSingletons$ProAccessGateKt.lambda6(((Integer) second).intValue(), composer7);
                return unit;
            // Uses a box measure policy anchored at TopStart with the plain companion as modifier,
            // so the node has no padding. The box holds one 22-wide home icon tinted
            // Color2.Highlight.
            case 7:
                Composer composer8 = (Composer) first;
                int changed6 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance6 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer8.shouldSkip(changed6 & 1, (changed6 & 3) != 2)) {
                    // The false argument is passed to boxMeasurePolicy alongside TopStart; the
                    // column and row cases use BoxLayout.layout instead.
                    BoxMeasurePolicy boxMeasurePolicy = BoxLayoutFactory.boxMeasurePolicy(AlignmentHolder.TopStart, false);
                    int hashCode4 = Long.hashCode(composer8.compositionId);
                    CompositionLocalMap compositionLocalMap4 = composer8.getCompositionLocalMap();
                    Modifier2 composedModifier4 = ModifierHelper.materialize(modifierCompanion, composer8);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory4 = ComposeUiNode.Constructor;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(factory4);
                    } else {
                        composer8.useNode();
                    }
                    ComposerKt.setSlot(boxMeasurePolicy, composer8, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap4, composer8, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode4, composer8, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer8, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier4, composer8, ComposeUiNode.SetDensity);
                    HorizontalDividerComposable.renderIcon(CloseKt.getHomeIcon(), null, SizeModifiers.sizeWidth(modifierCompanion, 22), Color2.Highlight, composer8, 3504, 0);
                    composer8.endNode(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // A single bold pd_9 label at 10 sp. Its padding of 6 and 2 is passed straight to
            // renderText as the modifier instead of wrapping it in a node.
            case 8:
                Composer composer9 = (Composer) first;
                int changed7 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance7 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer9.shouldSkip(changed7 & 1, (changed7 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_9, composer9), Arrangement.paddingAll(modifierCompanion, 6, 2), ColorFactory.colorOf(4284922730L), DimensStrings.sp(10), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer9, 1597872, 0, 262056);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // A column with padding 10 and 5 stacking the literal "96%" at 15 sp semi-bold, a
            // 6-high spacer, and the bold pd_45 caption at 11.5 sp. Both texts share one colour
            // value.
            case 9:
                Composer composer10 = (Composer) first;
                int changed8 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance8 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer10.shouldSkip(changed8 & 1, (changed8 & 3) != 2)) {
                    Modifier2 paddingAll3 = Arrangement.paddingAll(modifierCompanion, 10, 5);
                    Alignment2 alignmentHolder3 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout4 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder3, composer10, 48);
                    int hashCode5 = Long.hashCode(composer10.compositionId);
                    CompositionLocalMap compositionLocalMap5 = composer10.getCompositionLocalMap();
                    Modifier2 composedModifier5 = ModifierHelper.materialize(paddingAll3, composer10);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory5 = ComposeUiNode.Constructor;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(factory5);
                    } else {
                        composer10.useNode();
                    }
                    ComposerKt.setSlot(layout4, composer10, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap5, composer10, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode5, composer10, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer10, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier5, composer10, ComposeUiNode.SetDensity);
                    // The percentage is a fixed literal, not computed or read from any state, so
                    // it stays the same on every composition.
                    TextComposable.renderText("96%", null, ColorFactory.colorOf(4278249078L), DimensStrings.sp(15), null, FontWeight.SemiBold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer10, 1597830, 0, 262058);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 6), composer10);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_45, composer10), null, ColorFactory.colorOf(4278249078L), DimensStrings.spFloat(11.5d), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer10, 1597824, 0, 262058);
                    composer10.endNode(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // A literal "🌟 +25 XP" label, bold at 11 sp, with padding 8 and 4 passed as its
            // modifier. The text includes an emoji, so its rendering depends on the device font.
            case 10:
                Composer composer11 = (Composer) first;
                int changed9 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance9 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer11.shouldSkip(changed9 & 1, (changed9 & 3) != 2)) {
                    TextComposable.renderText("🌟 +25 XP", Arrangement.paddingAll(modifierCompanion, 8, 4), ColorFactory.colorOf(4294948864L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer11, 1597878, 0, 262056);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Indices 11 and 12 forward to lambda11 and lambda12 with the flags and the composer.
            case 11:
                Composer composer12 = (Composer) first;
                ComposableSingletons$ProAccessGateKt.lambda11(((Integer) second).intValue(), composer12);
                return unit;
            case 12:
                Composer composer13 = (Composer) first;
                ComposableSingletons$ProAccessGateKt.lambda12(((Integer) second).intValue(), composer13);
                return unit;
            // A column with padding 8 and 6: a 14-wide icon, a 5-high spacer, then the pd_47
            // caption at 10 sp, medium weight. Icon and caption use different colour values.
            case 13:
                Composer composer14 = (Composer) first;
                int changed10 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance10 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer14.shouldSkip(changed10 & 1, (changed10 & 3) != 2)) {
                    Modifier2 paddingAll4 = Arrangement.paddingAll(modifierCompanion, 8, 6);
                    Alignment2 alignmentHolder4 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout5 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder4, composer14, 48);
                    int hashCode6 = Long.hashCode(composer14.compositionId);
                    CompositionLocalMap compositionLocalMap6 = composer14.getCompositionLocalMap();
                    Modifier2 composedModifier6 = ModifierHelper.materialize(paddingAll4, composer14);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory6 = ComposeUiNode.Constructor;
                    composer14.startNode();
                    if (composer14.inserting) {
                        composer14.createNode(factory6);
                    } else {
                        composer14.useNode();
                    }
                    ComposerKt.setSlot(layout5, composer14, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap6, composer14, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode6, composer14, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer14, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier6, composer14, ComposeUiNode.SetDensity);
                    HorizontalDividerComposable.renderIcon(com.bumptech.glide.f_2.l(), null, SizeModifiers.sizeWidth(modifierCompanion, 14), ColorFactory.colorOf(4278249078L), composer14, 3504, 0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 5), composer14);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_47, composer14), null, ColorFactory.colorOf(4289197008L), DimensStrings.sp(10), null, FontWeight.Medium, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer14, 1597824, 0, 262058);
                    composer14.endNode(true);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // The same layout as renderBusinessBadge, with spacing 4 feeding both the padding and
            // the spacer. The icon comes from CollectionUtils.getDefaultIcon() and the caption is
            // pd_124, with icon and text in different colour values.
            case 14:
                Composer composer15 = (Composer) first;
                int changed11 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance11 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer15.shouldSkip(changed11 & 1, (changed11 & 3) != 2)) {
                    // Shared by the padding and the spacer in this case only, so editing it
                    // changes both gaps together.
                    float spacing = 4;
                    Modifier2 paddingAll5 = Arrangement.paddingAll(modifierCompanion, 8, spacing);
                    Alignment2 alignmentHolder5 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout6 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder5, composer15, 48);
                    int hashCode7 = Long.hashCode(composer15.compositionId);
                    CompositionLocalMap compositionLocalMap7 = composer15.getCompositionLocalMap();
                    Modifier2 composedModifier7 = ModifierHelper.materialize(paddingAll5, composer15);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory7 = ComposeUiNode.Constructor;
                    composer15.startNode();
                    if (composer15.inserting) {
                        composer15.createNode(factory7);
                    } else {
                        composer15.useNode();
                    }
                    ComposerKt.setSlot(layout6, composer15, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap7, composer15, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode7, composer15, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer15, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier7, composer15, ComposeUiNode.SetDensity);
                    HorizontalDividerComposable.renderIcon(CollectionUtils.getDefaultIcon(), null, SizeModifiers.sizeWidth(modifierCompanion, 13), ColorFactory.colorOf(4289956095L), composer15, 3504, 0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, spacing), composer15);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_124, composer15), null, ColorFactory.colorOf(4291937513L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer15, 1597824, 0, 262058);
                    composer15.endNode(true);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // A bold pd_48 label at 11 sp with padding 10 and 4 as its modifier, emitted without a
            // surrounding node.
            case 15:
                Composer composer16 = (Composer) first;
                int changed12 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance12 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer16.shouldSkip(changed12 & 1, (changed12 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_48, composer16), Arrangement.paddingAll(modifierCompanion, 10, 4), ColorFactory.colorOf(4294959234L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer16, 1597872, 0, 262056);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // The literal word "improve" at 15 sp, semi-bold, in Color2.Highlight. It has no
            // modifier and no alignment argument.
            case 16:
                Composer composer17 = (Composer) first;
                int changed13 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance13 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer17.shouldSkip(changed13 & 1, (changed13 & 3) != 2)) {
                    TextComposable.renderText("improve", null, Color2.Highlight, DimensStrings.sp(15), null, FontWeight.SemiBold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer17, 1597830, 0, 262058);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // A column with padding 7 and 5, a 13-wide sparkle icon, a 3-high spacer, and the bold
            // pd_50 caption at 10.5 sp. Icon and caption share one colour value.
            case 17:
                Composer composer18 = (Composer) first;
                int changed14 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance14 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer18.shouldSkip(changed14 & 1, (changed14 & 3) != 2)) {
                    // This value feeds only the padding. The spacer below uses its own 3, so
                    // changing it does not move the caption's gap.
                    float spacing2 = 5;
                    Modifier2 paddingAll6 = Arrangement.paddingAll(modifierCompanion, 7, spacing2);
                    Alignment2 alignmentHolder6 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout7 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder6, composer18, 48);
                    int hashCode8 = Long.hashCode(composer18.compositionId);
                    CompositionLocalMap compositionLocalMap8 = composer18.getCompositionLocalMap();
                    Modifier2 composedModifier8 = ModifierHelper.materialize(paddingAll6, composer18);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory8 = ComposeUiNode.Constructor;
                    composer18.startNode();
                    if (composer18.inserting) {
                        composer18.createNode(factory8);
                    } else {
                        composer18.useNode();
                    }
                    ComposerKt.setSlot(layout7, composer18, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap8, composer18, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode8, composer18, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer18, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier8, composer18, ComposeUiNode.SetDensity);
                    HorizontalDividerComposable.renderIcon(IconSourceB.getSparkleIcon(), null, SizeModifiers.sizeWidth(modifierCompanion, 13), ColorFactory.colorOf(4294948864L), composer18, 3504, 0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 3), composer18);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_50, composer18), null, ColorFactory.colorOf(4294948864L), DimensStrings.spFloat(10.5d), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer18, 1597824, 0, 262058);
                    composer18.endNode(true);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Built like case 17, with the schedule icon, the pd_51 caption and a different shared
            // colour value. Spacing 5 again goes only to the padding, and the spacer stays 3.
            case 18:
                Composer composer19 = (Composer) first;
                int changed15 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance15 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer19.shouldSkip(changed15 & 1, (changed15 & 3) != 2)) {
                    float spacing3 = 5;
                    Modifier2 paddingAll7 = Arrangement.paddingAll(modifierCompanion, 7, spacing3);
                    Alignment2 alignmentHolder7 = AlignmentHolder.Center;
                    ColumnMeasurePolicy layout8 = BoxLayout.layout(AlignmentVerticalHolder.Top, alignmentHolder7, composer19, 48);
                    int hashCode9 = Long.hashCode(composer19.compositionId);
                    CompositionLocalMap compositionLocalMap9 = composer19.getCompositionLocalMap();
                    Modifier2 composedModifier9 = ModifierHelper.materialize(paddingAll7, composer19);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory9 = ComposeUiNode.Constructor;
                    composer19.startNode();
                    if (composer19.inserting) {
                        composer19.createNode(factory9);
                    } else {
                        composer19.useNode();
                    }
                    ComposerKt.setSlot(layout8, composer19, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap9, composer19, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode9, composer19, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer19, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier9, composer19, ComposeUiNode.SetDensity);
                    HorizontalDividerComposable.renderIcon(IconsOutlined.getSchedule(), null, SizeModifiers.sizeWidth(modifierCompanion, 13), ColorFactory.colorOf(4278248959L), composer19, 3504, 0);
                    Arrangement.addSpacer(SizeModifiers.sizeHeight(modifierCompanion, 3), composer19);
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_51, composer19), null, ColorFactory.colorOf(4278248959L), DimensStrings.spFloat(10.5d), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer19, 1597824, 0, 262058);
                    composer19.endNode(true);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // The pd_10 text at 11 sp in ColorKt.getTextLight(). It passes null for the font
            // weight and sp(16) as an extra size argument, with different trailing integers from
            // the bold labels.
            case 19:
                Composer composer20 = (Composer) first;
                int changed16 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance16 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer20.shouldSkip(changed16 & 1, (changed16 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_10, composer20), null, ColorKt.getTextLight(), DimensStrings.sp(11), null, null, null, 0, null, null, DimensStrings.sp(16), 0, false, 0, 0, null, null, composer20, 24576, 48, 260074);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Index 20 forwards to lambda20 with the flags and the composer.
            case 20:
                Composer composer21 = (Composer) first;
                ComposableSingletons$ProAccessGateKt.lambda20(((Integer) second).intValue(), composer21);
                return unit;
            // Like case 4, this node uses CenterVertically with Center and 54, with vertical
            // padding built from 0.0f, 10 and 1. It emits the pd_52 text first and a 16-wide icon
            // second, both tinted Color2.Default.
            case 21:
                Composer composer22 = (Composer) first;
                int changed17 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance17 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer22.shouldSkip(changed17 & 1, (changed17 & 3) != 2)) {
                    Modifier2 paddingVertical2 = Arrangement.paddingVertical(modifierCompanion, 0.0f, 10, 1);
                    ColumnMeasurePolicy layout9 = BoxLayout.layout(AlignmentVerticalHolder.CenterVertically, AlignmentHolder.Center, composer22, 54);
                    int hashCode10 = Long.hashCode(composer22.compositionId);
                    CompositionLocalMap compositionLocalMap10 = composer22.getCompositionLocalMap();
                    Modifier2 composedModifier10 = ModifierHelper.materialize(paddingVertical2, composer22);
                    ComposeNodeCompanion.Instance.getClass();
                    ComposeNodeFactory factory10 = ComposeUiNode.Constructor;
                    composer22.startNode();
                    if (composer22.inserting) {
                        composer22.createNode(factory10);
                    } else {
                        composer22.useNode();
                    }
                    ComposerKt.setSlot(layout9, composer22, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.setSlot(compositionLocalMap10, composer22, ComposeUiNode.SetCompositionLocalMap);
                    ComposerKt.setSlot(hashCode10, composer22, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.setNode(composer22, ComposeUiNode.SetNodeModifier);
                    ComposerKt.setSlot(composedModifier10, composer22, ComposeUiNode.SetDensity);
                    // The label is resolved before the icon is emitted. The emission order, text
                    // then icon, decides the order of the two children inside this node.
                    String label = RangeUtils.stringResource(R.string.pd_52, composer22);
                    long tint = Color2.Default;
                    TextComposable.renderText(label, null, tint, DimensStrings.sp(13), null, FontWeight.SemiBold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer22, 1597824, 0, 262058);
                    // The icon passed here is the return value of the helper call, which receives
                    // the companion, 6 and the composer.
                    HorizontalDividerComposable.renderIcon(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifierCompanion, 6, composer22), null, SizeModifiers.sizeWidth(modifierCompanion, 16), tint, composer22, 3504, 0);
                    composer22.endNode(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // A bold pd_58 label at 11 sp with padding 8 and 3 as its modifier, in the same colour
            // value the business badge uses.
            case 22:
                Composer composer23 = (Composer) first;
                int changed18 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance18 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer23.shouldSkip(changed18 & 1, (changed18 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_58, composer23), Arrangement.paddingAll(modifierCompanion, 8, 3), ColorFactory.colorOf(4289956095L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer23, 1597872, 0, 262056);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Index 23 is handled by renderBusinessBadge, which builds and caches its glyph on
            // first use.
            case 23:
                // Returns the private method's result directly; that result is Unit.INSTANCE.
                return renderBusinessBadge(first, second);
            case 24:
                // The pd_14 text at 11 sp with TextAlignmentHolder(2) and no font weight. Its
                // trailing integer arguments differ from the other labels.
                Composer composer24 = (Composer) first;
                int changed19 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance19 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer24.shouldSkip(changed19 & 1, (changed19 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_14, composer24), null, ColorFactory.colorOf(4289197008L), DimensStrings.sp(11), null, null, null, 0, null, new TextAlignmentHolder(2), 0, 0, false, 0, 0, null, null, composer24, 24960, 0, 261098);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // A bold pd_60 label at 11 sp with padding 8 and 4, in the same colour value case 10
            // uses.
            case 25:
                Composer composer25 = (Composer) first;
                int changed20 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance20 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer25.shouldSkip(changed20 & 1, (changed20 & 3) != 2)) {
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_60, composer25), Arrangement.paddingAll(modifierCompanion, 8, 4), ColorFactory.colorOf(4294948864L), DimensStrings.sp(11), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer25, 1597872, 0, 262056);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // A fixed English subject line, bold at 12.5 sp, in the colour value case 2 uses for
            // its caption.
            case 26:
                Composer composer26 = (Composer) first;
                int changed21 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance21 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer26.shouldSkip(changed21 & 1, (changed21 & 3) != 2)) {
                    TextComposable.renderText("Subject: Interview Follow-up & Appreciation", null, ColorFactory.colorOf(4286634239L), DimensStrings.spFloat(12.5d), null, FontWeight.Bold, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer26, 1597830, 0, 262058);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Index 27 goes through renderDivider, which only forwards to lambda27.
            case 27:
                return renderDivider(first, second);
            // Index 28 goes through renderStatusCard, which builds the icon-and-caption column
            // with the app icon.
            case 28:
                return renderStatusCard(first, second);
            // Reached for any index outside 0 to 28. It renders pd_68 with padding 8 and 4 in
            // Color2.Highlight with alpha 0.7f, with no font weight.
            default:
                Composer composer27 = (Composer) first;
                int changed22 = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt instance22 = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer27.shouldSkip(changed22 & 1, (changed22 & 3) != 2)) {
                    // Color2.withAlpha takes the alpha first and the base colour second; 0.7f here
                    // makes the text partly transparent over its background.
                    TextComposable.renderText(RangeUtils.stringResource(R.string.pd_68, composer27), Arrangement.paddingAll(modifierCompanion, 8, 4), Color2.withAlpha(0.7f, Color2.Highlight), DimensStrings.sp(11), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer27, 25008, 0, 262120);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
