/*
 * Draws the small composable pieces of a tutorial or quiz screen through one Function2 object
 * whose slideIndex, fixed at construction, picks the branch that invoke runs. Every call gets the
 * Composer as its first argument and a boxed Integer change mask as its second, and returns
 * Unit.INSTANCE. Most branches test the mask with shouldExecute and then either emit content or
 * call skipToGroupEnd. Layout branches open a node with startNode, configure it through the
 * ComposerKt setters, emit icon, spacer and text children, and close it with endNode(true). Other
 * indices hand off to static functions of ComposableSingletons$ProAccessGateKt or to the private
 * render methods, and case 2 builds a vector icon once and keeps it in a static field.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;

import material.DialogHelper;
import app.ui.compose2.HorizontalDividerComposable;
import callbacks.Arrangement;
import callbacks.AlignmentVerticalHolder;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import callbacks.BoxMeasurePolicyFactory;
import callbacks.ColumnMeasurePolicy;
import callbacks.MeasurePolicy;
import callbacks.SizeModifiers;
import ui.Alignment;
import ui.AlignmentHolder;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.Modifier2;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import vector.ClosePath;
import vector.ContentDescriptor;
import vector.MoveTo;
import vector.RelativeHorizontalLineTo;
import vector.RelativeLineTo;
import vector.RelativeVerticalLineTo;
import vector.VectorBuilder;
import vector.VectorDefaults;
import icons.IconSourceB;
import graphics.ColorFactory;
import graphics.Color2;
import graphics.SolidColorBrush;
import font.FontWeight;
import units.DimensStrings;
import units.CollectionUtils;
import resources.RangeUtils;
import measure.BoxMeasurePolicy;
import symbols.MathUtils;
import glyphs.IconsFactory;
import artwork.ArtworkIcons;
import style.TextAlignmentHolder;
import kotlin.Unit;
import functions.Function2;
import java.util.ArrayList;

/**
 * Implements the two-argument function type so that one class can serve every slide body. The
 * final index is its only state, so an instance draws the same branch each time it is invoked and
 * can be invoked any number of times.
 */
public final class TutorialSlides implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 through 28 have their own cases. Any other
     * value, negative ones included, falls to default: for example, both 29 and -1 draw the pd_207
     * icon row.
     */
    public final int slideIndex;

    /**
     * Stores the index without checking it. An out-of-range value is not rejected here and later
     * reaches the default branch.
     */
    public TutorialSlides(int slideIndex) {
        this.slideIndex = slideIndex;
    }

    /**
     * Every branch casts first to Composer and second to Integer, so an argument of another type
     * throws ClassCastException. A null second throws NullPointerException wherever intValue is
     * called on it. Each path returns Unit.INSTANCE, whether content was emitted or skipped.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Only the field decides the branch; the arguments play no part in the choice. Cases 17,
        // 18, 21 and 23 to 28 forward to the private methods below. Cases 1, 19 and 20 forward to
        // static functions and pass the unboxed mask before the composer, the reverse of invoke's
        // order.
        switch (this.slideIndex) {
            case 0: {
                Composer composer = (Composer) first;
                // The low two bits of the change mask decide whether this pass must draw. Mask 2
                // gives changed & 3 == 2, so the second argument is false and changed & 1 is 0.
                // Mask 3 gives 3 != 2, so true, and 1. Mask 0 gives true and 0.
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                // shouldExecute combines the two tests. When it returns false, the else branch
                // calls skipToGroupEnd so the composer still moves past this group instead of
                // stopping partway into it.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Draws a fixed literal question rather than a string resource. The three
                    // trailing integers change with the shape of the arguments across this class:
                    // calls with literal text pass 1597830, calls with resource text pass 1597824,
                    // and calls with a padding modifier pass 1597872 together with 262056.
                    DialogHelper.text("What is the primary benefit of AI mentioned in the news?", null, Color2.white, DimensStrings.sp(12), null, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Passes the whole body to ProAccessTitle, with the unboxed mask first and the
                // composer second.
                ComposableSingletons$ProAccessGateKt.ProAccessTitle(((Integer) second).intValue(), (Composer) first);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Builds padding from 8 and 6 around the row. The same values, the start
                    // arrangement and the 48 argument recur in case 11, in the default branch and
                    // in renderStepThree, which all share this row shape.
                    Modifier2 fill = Arrangement.padding(modifier, 8, 6);
                    // The policy pairs the start arrangement with rowAlignment and passes 48. The
                    // centered rows in case 5 and the step helpers pass center with 54 instead.
                    ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, AlignmentHolder.rowAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XORing its high
                    // and low 32-bit halves. For a key of 0x100000002 the result is 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    // Captures the composition locals current at this point, so they can be stored
                    // on the node by the setLocals setter below.
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    // Resolves the padded modifier against this composer before the node opens, so
                    // the finished chain is ready for setModifier.
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    // Opens the node. Every call from here to endNode(true) belongs to it, so the
                    // icon, spacer and text below are emitted inside this layout node.
                    composer.startNode();
                    // When the composer is inserting, a new node is built from the constructor
                    // factory. Otherwise the existing node is taken up again with useNode and is
                    // not rebuilt.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only once the node exists, in this order: measure policy,
                    // locals, key hash, the applyKeyHash update, then the modifier. Moving them
                    // above the create-or-use step would leave no open node for them to act on.
                    ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    // Unlike the set calls, update passes no value. It runs applyKeyHash on the
                    // current node right after the key hash has been stored.
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);

                    // Build the download-done vector once and cache it for later use.
                    ContentDescriptor icon = com.bumptech.glide.e_2.d;
                    // The cached vector sits in a static field, so every TutorialSlides instance
                    // shares it and it outlives a single composition pass. Only a pass that finds
                    // the field null builds the vector.
                    if (icon == null) {
                        // Every dimension argument is 24.0F, and all the path coordinates below
                        // fall within that 24 by 24 grid. The trailing arguments are passed to the
                        // builder unchanged.
                        VectorBuilder builder = new VectorBuilder("Filled.DownloadDone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int groupIndex = VectorDefaults.fillType;
                        long fill2 = Color2.black;
                        // Each path gets its own SolidColorBrush, built from the same black value.
                        SolidColorBrush brush = new SolidColorBrush(fill2);
                        ArrayList segments;
                        // The capacity of 32 only presizes the list. This path holds six commands
                        // plus the close.
                        segments = new ArrayList<>(32);
                        // Each segment is relative to the point before it. From the start point
                        // (20.13, 5.41), the absolute corners are (18.72, 4.00), (9.53, 13.19),
                        // (5.28, 8.95), (3.87, 10.36) and (9.53, 16.02). ClosePath then returns to
                        // the start.
                        segments.add(new MoveTo(20.13F, 5.41F));
                        segments.add(new RelativeLineTo(-1.41F, -1.41F));
                        segments.add(new RelativeLineTo(-9.19F, 9.19F));
                        segments.add(new RelativeLineTo(-4.25F, -4.24F));
                        segments.add(new RelativeLineTo(-1.41F, 1.41F));
                        segments.add(new RelativeLineTo(5.66F, 5.66F));
                        // A single ClosePath instance ends both paths, since it carries no
                        // coordinates of its own.
                        ClosePath close = ClosePath.INSTANCE;
                        segments.add(close);
                        // Adds the first path with its brush. Both addPath calls pass 0 and 14336
                        // through unchanged.
                        VectorBuilder.addPath(builder, segments, 0, brush, 14336);
                        SolidColorBrush brush1 = new SolidColorBrush(fill2);
                        ArrayList segments1 = new ArrayList<>(32);
                        // The second path starts at (5, 18), runs 14 across to (19, 18), 2 down to
                        // (19, 20) and back 14 to (5, 20) before closing. This gives a 14 by 2 bar
                        // lying below the first shape's corners, which all have y at most 16.02.
                        segments1.add(new MoveTo(5.0F, 18.0F));
                        segments1.add(new RelativeHorizontalLineTo(14.0F));
                        segments1.add(new RelativeVerticalLineTo(2.0F));
                        segments1.add(new RelativeHorizontalLineTo(-14.0F));
                        segments1.add(close);
                        VectorBuilder.addPath(builder, segments1, 0, brush1, 14336);
                        // Stores the built vector back into the static field, so the null check
                        // above skips the whole build on later passes.
                        icon = builder.build();
                        com.bumptech.glide.e_2.d = icon;
                    }

                    // The tint is a packed ARGB long converted by ColorFactory.fromArgb. The icons
                    // in renderStepThree and renderStepSix use the same constant.
                    long iconColor = ColorFactory.fromArgb(4278249078L);
                    // Draws the icon at size 14, tinted with iconColor, with null passed as the
                    // second argument.
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 14), iconColor, composer, 3504, 0);
                    // A width-only spacer leaves 5 units between the icon and the label.
                    Arrangement.spacer(SizeModifiers.width(modifier, 5), composer);
                    // Resolves the label from the pd_175 resource through the composer and draws
                    // it at 10sp in medium weight.
                    DialogHelper.text(RangeUtils.stringResource(R.string.pd_175, composer), null, ColorFactory.fromArgb(4289197008L), DimensStrings.sp(10), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Closes the node opened by startNode. The pair sits entirely inside the
                    // executing branch, so a skipped pass neither opens nor closes a node.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Emits one padded label with no layout node around it, so this branch has no
                    // startNode and endNode pair.
                    String text = RangeUtils.stringResource(R.string.pd_176, composer);
                    // Uses the same label color as the row text in case 2 and renderStepThree.
                    long color = ColorFactory.fromArgb(4289197008L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight weight = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 10, 4), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Uses paddingAll with a single value, 12, for the whole block. Cases 8 and 9
                    // build the same vertical block with 8.
                    Modifier2 fill = Arrangement.paddingAll(modifier, 12);
                    Alignment alignment = AlignmentHolder.columnAlignment;
                    // The vertical policy comes from BoxMeasurePolicyFactory with top and
                    // columnAlignment, not from the BoxLayout factory that the rows use.
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);

                    // The vector comes from CollectionUtils.icon(). Nothing in this class caches
                    // it the way case 2 caches its own icon.
                    ContentDescriptor icon = CollectionUtils.icon();
                    long iconColor = ColorFactory.fromArgb(4294948864L);

                    // A 32-unit icon heads this block. The spacing of 4 is applied through height
                    // spacers, so the icon, title and description are separated vertically.
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 32), iconColor, composer, 3504, 0);
                    float spacing = 4;
                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String text = RangeUtils.stringResource(R.string.pd_177, composer);
                    long textColor = Color2.white;
                    // The title is the pd_177 resource in bold white at 13sp.
                    DialogHelper.text(text, null, textColor, DimensStrings.sp(13), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);

                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String textDesc = RangeUtils.stringResource(R.string.pd_178, composer);
                    // The description reuses the white base at 0.8 alpha through copyWithAlpha. It
                    // sets an alignment with TextAlignmentHolder(3) and passes
                    // DimensStrings.sp(16) as an extra argument. With that argument shape, the
                    // trailing values become 24960, 48 and 259050.
                    DialogHelper.text(textDesc, null, Color2.copyWithAlpha(0.8F, textColor), DimensStrings.sp(11), null, null, null, 0L, null, new TextAlignmentHolder(3), DimensStrings.sp(16), 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Pads with paddingDefaults using 0.0F, 10 and 1. The step helpers use the
                    // same call with 4 in place of 10.
                    Modifier2 fill = Arrangement.paddingDefaults(modifier, 0.0F, 10, 1);
                    // The center alignment together with 54 sets this row apart from the
                    // start-aligned rows that pass 48.
                    ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.rowAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);

                    String text = RangeUtils.stringResource(R.string.pd_179, composer);
                    // A single black value colors both the label and the trailing icon, so
                    // changing accentColor changes both.
                    long accentColor = Color2.black;
                    DialogHelper.text(text, null, accentColor, DimensStrings.sp(12), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    // Draws the ContentDescriptor returned by m1_2.l(modifier, 6, composer) at
                    // size 15, after the label. In this row the icon therefore follows the text
                    // instead of leading it.
                    HorizontalDividerComposable.icon(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 6, composer), null, SizeModifiers.size(modifier, 15), accentColor, composer, 3504, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Has the same shape as case 3, but with the pd_185 string, a different color
                    // and padding from 8 and 3.
                    String text = RangeUtils.stringResource(R.string.pd_185, composer);
                    long color = ColorFactory.fromArgb(4294959234L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight weight = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 8, 3), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Matches case 6 except for the pd_186 text and the 10 and 4 padding, which
                    // case 3 also uses.
                    String text = RangeUtils.stringResource(R.string.pd_186, composer);
                    long color = ColorFactory.fromArgb(4294959234L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight weight = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 10, 4), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Repeats case 4's vertical block with tighter 8 padding and a smaller 22-unit
                    // icon taken from MathUtils.icon().
                    Modifier2 fill = Arrangement.paddingAll(modifier, 8);
                    Alignment alignment = AlignmentHolder.columnAlignment;
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);

                    ContentDescriptor icon = MathUtils.icon();
                    long iconColor = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 22), iconColor, composer, 3504, 0);
                    float spacing = 4;
                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String text1 = RangeUtils.stringResource(R.string.pd_187, composer);
                    long textColor = Color2.white;
                    // The title is a semibold white 9-point label at 11sp with alignment set. The
                    // value 261034 appears with calls that add an alignment but no extra size
                    // argument.
                    DialogHelper.text(text1, null, textColor, DimensStrings.sp(11), null, FontWeight.semiBold, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
                    // A fixed English caption instead of a resource. Case 9 draws its own fixed
                    // caption in the same position.
                    String text2 = "Word Notifications";
                    DialogHelper.text(text2, null, ColorFactory.fromArgb(4294959234L), DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String text3 = RangeUtils.stringResource(R.string.pd_188, composer);
                    // The description is white at 0.7 alpha and 9sp with sp(13) as an extra
                    // argument, dimmer than case 4's 0.8.
                    DialogHelper.text(text3, null, Color2.copyWithAlpha(0.7F, textColor), DimensStrings.sp(9), null, null, null, 0L, null, new TextAlignmentHolder(3), DimensStrings.sp(13), 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 fill = Arrangement.paddingAll(modifier, 8);
                    Alignment alignment = AlignmentHolder.columnAlignment;
                    MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.measurePolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(measurePolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
                    // The icon comes from e_2.n() and uses the tint shared by renderStepFive and
                    // the default branch, rather than case 8's tint.
                    ContentDescriptor icon = com.bumptech.glide.e_2.n();
                    long iconColor = ColorFactory.fromArgb(4278248959L);
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 22), iconColor, composer, 3504, 0);
                    float spacing = 4;
                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String text = RangeUtils.stringResource(R.string.pd_189, composer);
                    long textColor = Color2.white;
                    DialogHelper.text(text, null, textColor, DimensStrings.sp(11), null, FontWeight.semiBold, null, 0L, null, new TextAlignmentHolder(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
                    // The caption color matches the quote in renderQuote, the label in case 22 and
                    // the default branch, and the icon in renderStepTwo.
                    DialogHelper.text("Sentence Notifications", null, ColorFactory.fromArgb(4286634239L), DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    Arrangement.spacer(SizeModifiers.height(modifier, spacing), composer);
                    String text2 = RangeUtils.stringResource(R.string.pd_190, composer);
                    DialogHelper.text(text2, null, Color2.copyWithAlpha(0.7F, textColor), DimensStrings.sp(9), null, null, null, 0L, null, new TextAlignmentHolder(3), DimensStrings.sp(13), 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // White at 0.6 alpha, at 10.5sp. fractionalSp carries the fractional size,
                    // while sp is given whole numbers elsewhere.
                    long color = Color2.copyWithAlpha(0.6F, Color2.white);
                    long fontSize = DimensStrings.fractionalSp(10.5);
                    // The weight is null here, unlike the labels around it, and this argument
                    // shape passes 25014 and 262120.
                    DialogHelper.text("A) Replacing human languages completely", Arrangement.padding(modifier, 8, 5), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Repeats the row shape of case 2, with an IconsFactory icon, a different tint
                    // and the pd_191 label.
                    Modifier2 fill = Arrangement.padding(modifier, 8, 6);
                    ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, AlignmentHolder.rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
                    ContentDescriptor icon = IconsFactory.icon();
                    long iconColor = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 14), iconColor, composer, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifier, 5), composer);
                    DialogHelper.text(RangeUtils.stringResource(R.string.pd_191, composer), null, ColorFactory.fromArgb(4294959234L), DimensStrings.sp(10), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    String text = RangeUtils.stringResource(R.string.pd_192, composer);
                    long color = ColorFactory.fromArgb(4294959234L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight weight = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 10, 4), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The box policy takes boxAlignment and false and is applied to the bare
                    // ModifierCompanion, so the box adds no padding or size of its own.
                    BoxMeasurePolicy boxPolicy = BoxLayoutFactory.measurePolicy(AlignmentHolder.boxAlignment, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(modifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(boxPolicy, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
                    // Draws the single letter L in bold black at 9sp. renderLetterBadge emits the
                    // same node for index 24.
                    DialogHelper.text("L", null, Color2.black, DimensStrings.sp(9), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // This row has no padding: the bare modifier is materialized directly.
                    ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, AlignmentHolder.rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(modifier, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
                    // The headword is a fixed literal in bold at 14sp, with the same tint as
                    // several icons in this class.
                    DialogHelper.text("Resilient", null, ColorFactory.fromArgb(4294948864L), DimensStrings.sp(14), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // Six units of width separate the headword from the bracketed literal that
                    // follows it.
                    Arrangement.spacer(SizeModifiers.width(modifier, 6), composer);
                    // The bracketed literal uses Unicode escapes and is drawn at 0.6 alpha white
                    // and 10sp with default weight.
                    DialogHelper.text("[r\u026a\u02c8z\u026al.j\u0259nt]", null, Color2.copyWithAlpha(0.6F, Color2.white), DimensStrings.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    String text = RangeUtils.stringResource(R.string.pd_195, composer);
                    long color = ColorFactory.fromArgb(4294959234L);
                    // At 9.5sp through fractionalSp, with 6 and 2, this has the smallest padding
                    // of the single-label cases.
                    long fontSize = DimensStrings.fractionalSp(9.5);
                    FontWeight weight2 = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 6, 2), color, fontSize, null, weight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The literal begins with an escaped surrogate pair, which Java stores as two
                    // chars forming one supplementary code point. It is drawn at 0.75 alpha white
                    // and 9.5sp, with sp(13) as an extra argument.
                    DialogHelper.text("\ud83d\udca1 \"Successful learners stay resilient when facing challenges.\"", null, Color2.copyWithAlpha(0.75F, Color2.white), DimensStrings.fractionalSp(9.5), null, null, null, 0L, null, null, DimensStrings.sp(13), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Cases 17, 18 and 21 pass their arguments to the row helpers below unchanged.
                return renderStepOne(first, second);
            }
            case 18: {
                return renderStepTwo(first, second);
            }
            case 19: {
                // Passes the body to FeatureBadgeRow, with the unboxed mask first and the composer
                // second.
                ComposableSingletons$ProAccessGateKt.FeatureBadgeRow(((Integer) second).intValue(), (Composer) first);
                return Unit.INSTANCE;
            }
            case 20: {
                // Passes the body to ArrowIconRow, with the same argument order as case 19.
                ComposableSingletons$ProAccessGateKt.ArrowIconRow(((Integer) second).intValue(), (Composer) first);
                return Unit.INSTANCE;
            }
            case 21: {
                return renderStepThree(first, second);
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    String text = RangeUtils.stringResource(R.string.pd_200, composer);
                    // A single padded label: pd_200 in the caption color used by case 9 and
                    // renderQuote, at 11sp semibold.
                    long color = ColorFactory.fromArgb(4286634239L);
                    long fontSize = DimensStrings.sp(11);
                    FontWeight weight = FontWeight.semiBold;
                    DialogHelper.text(text, Arrangement.padding(modifier, 10, 4), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Cases 23 and 28 forward to helpers that pass the boxed Integer on without
                // unboxing it.
                return renderStepFour(first, second);
            }
            case 24: {
                // Index 24 draws the same lettered box as case 13 through its own helper.
                return renderLetterBadge(first, second);
            }
            case 25: {
                return renderQuote(first, second);
            }
            case 26: {
                return renderStepFive(first, second);
            }
            case 27: {
                return renderStepSix(first, second);
            }
            case 28: {
                return renderStepSeven(first, second);
            }
            // Reached by any index outside 0 to 28. It draws an icon row shaped like case 2, with
            // a c_2.v() icon and the pd_207 label, so an unexpected index still renders a row
            // instead of failing.
            default: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Pads with 8 and 6, start alignment and 48, the same as case 2, so the two
                    // rows line up when placed together.
                    Modifier2 fill = Arrangement.padding(modifier, 8, 6);
                    ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, AlignmentHolder.rowAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocals = composer.currentLocals();
                    Modifier2 resolved = ModifierHelper.materialize(fill, composer);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeFactory constructor = ComposeUiNode.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
                    ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
                    ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
                    ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
                    // The icon comes from c_2.v() and uses the same tint as case 9 and
                    // renderStepFive.
                    ContentDescriptor icon = com.bumptech.glide.c_2.v();
                    long iconColor = ColorFactory.fromArgb(4278248959L);
                    HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 14), iconColor, composer, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(modifier, 5), composer);
                    String text = RangeUtils.stringResource(R.string.pd_207, composer);
                    DialogHelper.text(text, null, ColorFactory.fromArgb(4286634239L), DimensStrings.sp(10), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Handles index 17 with the compact row: paddingDefaults with 4, centered, a 12-unit icon, a
     * 3-unit gap and a white 9sp pd_197 label. renderStepTwo, renderStepFive and renderStepSix
     * repeat this layout with other icons, tints and strings.
     */
    private final Object renderStepOne(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The 4 here, against 10 in case 5, gives these compact rows their tighter padding.
            Modifier2 fill = Arrangement.paddingDefaults(modifier, 0.0F, 4, 1);
            ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(fill, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            // The open, create-or-use, setter and close sequence follows the same order as case 2.
            // The setters must come after the node exists, and endNode(true) must close it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            // badgeIcon also appears in renderStepFive, which applies a different tint.
            ContentDescriptor icon = IconSourceB.badgeIcon();
            long iconColor = ColorFactory.fromArgb(4294948864L);
            HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 12), iconColor, composer, 3504, 0);
            Arrangement.spacer(SizeModifiers.width(modifier, 3), composer);
            DialogHelper.text(RangeUtils.stringResource(R.string.pd_197, composer), null, Color2.white, DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the row after its three children. The skip branch below emits nothing.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 18 with the compact row of renderStepOne, using accentIcon, the caption tint
     * shared with case 9, and pd_198.
     */
    private final Object renderStepTwo(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 fill = Arrangement.paddingDefaults(modifier, 0.0F, 4, 1);
            ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(fill, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            ContentDescriptor icon = IconSourceB.accentIcon();
            long iconColor = ColorFactory.fromArgb(4286634239L);
            HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 12), iconColor, composer, 3504, 0);
            Arrangement.spacer(SizeModifiers.width(modifier, 3), composer);
            DialogHelper.text(RangeUtils.stringResource(R.string.pd_198, composer), null, Color2.white, DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 21 with the wider row of case 2: a 14-unit icon from RangeUtils.icon(), a
     * 5-unit gap and a 10sp pd_199 label.
     */
    private final Object renderStepThree(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 fill = Arrangement.padding(modifier, 8, 6);
            ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.start, AlignmentHolder.rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(fill, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            ContentDescriptor icon = RangeUtils.icon();
            long iconColor = ColorFactory.fromArgb(4278249078L);
            // The tint and size match case 2's cached icon, so the two rows look the same apart
            // from the vector and the text.
            HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 14), iconColor, composer, 3504, 0);
            Arrangement.spacer(SizeModifiers.width(modifier, 5), composer);
            DialogHelper.text(RangeUtils.stringResource(R.string.pd_199, composer), null, ColorFactory.fromArgb(4289197008L), DimensStrings.sp(10), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 23 with no skip check of its own. It passes the boxed Integer and the composer
     * to StepFourContent.
     */
    private final Object renderStepFour(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposableSingletons$ProAccessGateKt.StepFourContent((Integer) second, composer);
        return Unit.INSTANCE;
    }

    /**
     * Handles index 24. It emits the same box with a bold L as case 13 and passes
     * ModifierCompanion.INSTANCE straight to materialize.
     */
    private final Object renderLetterBadge(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Like case 13, this box has no padding; only the alignment and the false argument
            // shape it.
            BoxMeasurePolicy boxPolicy = BoxLayoutFactory.measurePolicy(AlignmentHolder.boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(ModifierCompanion.INSTANCE, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(boxPolicy, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            DialogHelper.text("L", null, Color2.black, DimensStrings.sp(9), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 25 with one quoted literal in bold at 12.5sp, with sp(16) as an extra argument
     * and no layout node.
     */
    private final Object renderQuote(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The quotation marks are part of the literal, so they are drawn as text.
            String text = "\"I couldn't have done it without your support.\"";
            DialogHelper.text(text, null, ColorFactory.fromArgb(4286634239L), DimensStrings.fractionalSp(12.5), null, FontWeight.bold, null, 0L, null, null, DimensStrings.sp(16), 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 26 with the compact row of renderStepOne, using the same badgeIcon but tinted
     * with case 9's icon color, and the pd_205 label.
     */
    private final Object renderStepFive(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 fill = Arrangement.paddingDefaults(modifier, 0.0F, 4, 1);
            ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(fill, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            ContentDescriptor icon = IconSourceB.badgeIcon();
            long iconColor = ColorFactory.fromArgb(4278248959L);
            HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 12), iconColor, composer, 3504, 0);
            Arrangement.spacer(SizeModifiers.width(modifier, 3), composer);
            DialogHelper.text(RangeUtils.stringResource(R.string.pd_205, composer), null, Color2.white, DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 27 with the compact row, using ArtworkIcons.icon() tinted like case 2's icon,
     * and the pd_206 label.
     */
    private final Object renderStepSix(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 fill = Arrangement.paddingDefaults(modifier, 0.0F, 4, 1);
            ColumnMeasurePolicy column = BoxLayout.measurePolicy(AlignmentVerticalHolder.center, AlignmentHolder.rowAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocals = composer.currentLocals();
            Modifier2 resolved = ModifierHelper.materialize(fill, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeFactory constructor = ComposeUiNode.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(column, composer, ComposeUiNode.setMeasurePolicy);
            ComposerKt.set(compositionLocals, composer, ComposeUiNode.setLocals);
            ComposerKt.set(hashCode, composer, ComposeUiNode.setKeyHash);
            ComposerKt.update(composer, ComposeUiNode.applyKeyHash);
            ComposerKt.set(resolved, composer, ComposeUiNode.setModifier);
            ContentDescriptor icon = ArtworkIcons.icon();
            long iconColor = ColorFactory.fromArgb(4278249078L);
            HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 12), iconColor, composer, 3504, 0);
            Arrangement.spacer(SizeModifiers.width(modifier, 3), composer);
            DialogHelper.text(RangeUtils.stringResource(R.string.pd_206, composer), null, Color2.white, DimensStrings.sp(9), null, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles index 28 with no local skip check. It passes the boxed mask and the composer to
     * StepSevenContent.
     */
    private final Object renderStepSeven(Object first, Object second) {
        Composer composer = (Composer) first;
        ComposableSingletons$ProAccessGateKt.StepSevenContent((Integer) second, composer);
        return Unit.INSTANCE;
    }
}
