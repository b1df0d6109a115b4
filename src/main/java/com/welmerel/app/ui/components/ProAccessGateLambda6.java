/*
 * Emits one of many small UI fragments, chosen by a fixed index when invoke is called with a
 * composer and a change mask. Most branches follow one sequence: cast the arguments, ask the
 * composer whether to render, then emit a row or column node with icon, spacer and text children,
 * emit a lone text, or skip to the end of the group. Some indexes pass the same arguments to
 * private methods here or to static methods on ComposableSingletons$ProAccessGateKt. The only
 * state shared across instances is the static cloud-done vector in IconCache, which the sync
 * status row builds once. Every path returns Unit.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

import callbacks.AlignmentVerticalHolder;
import callbacks.BoxComposable;
import callbacks.BoxLayout;
import callbacks.ColumnLayout;
import callbacks.ColumnPolicy;
import callbacks.RowPolicy;
import callbacks.SizeModifiers;
import callbacks.Spacing;
import kotlin.Unit;
import drawing.StringConcatKt;
import fonts.TextWeight;
import foundation.BoxWithConstraintsFactory;
import functions.Lambda2;
import glyphs.IconCache;
import graphics.Color2;
import graphics.ColorFactory;
import graphics.SolidBrush;
import app.ui.lambdas.ViewHelpers;
import icons.IconSourceB;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import shapes.DpFactory;
import strings.RangeUtils;
import support.CollectionUtils;
import support.DimensStrings;
import textstyle.TextAlignment;
import ui.Alignment2;
import ui.AlignmentHolder;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.VerticalAlignment;
import vector.ContentDescriptor;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vector.VectorPath;

/**
 * A single class serves every fragment. Each instance differs only by its index, so one instance
 * per index is enough, and an instance can be invoked any number of times. Apart from the
 * IconCache field written by syncStatusRow, nothing is stored between calls. Each call rebuilds
 * the node or text from the composer it receives.
 */
public final class ProAccessGateLambda6 implements Lambda2 {
    /**
     * Fixed for the life of the instance and read on every invoke to choose a branch. The switch
     * handles values 0 through 28 explicitly. Any other value, including a negative one or 29 and
     * above, falls through to the default branch rather than failing.
     */
    public final int index;

    /**
     * No range check happens here. An index outside 0..28 is accepted and later renders the
     * default fragment, so a typo in a caller's index shows the wrong text instead of throwing.
     */
    public ProAccessGateLambda6(int index) {
        this.index = index;
    }

    /**
     * Reached through index 20. It builds a row whose contents are centered in both directions: a
     * 12-unit icon tinted with secondaryTextColor, a spacer, then a 10sp text from the
     * pd_sdict_s2_action_speak resource in the same color. Case 19 has the same layout with a copy
     * icon and the copy string, so keep both in step if the action rows are restyled.
     */
    private final Object speakActionRow(Object first, Object second) {
        // The casts assume invoke was given a UiComposer and a non-null Integer. A wrong type
        // throws ClassCastException, and a null second argument throws NullPointerException when
        // it is unboxed to int.
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // shouldRender receives the lowest bit of changed and whether the two lowest bits differ
        // from 2. With changed = 6, the values passed are 0 and false, because 6 & 3 = 2. With
        // changed = 5, they are 1 and true. When it answers false, nothing is emitted and
        // skipToGroupEnd runs instead.
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // gap is passed to the padding call and again as the spacer width further down, so
            // changing this one value moves both the row padding and the space between icon and
            // text.
            float gap = 4;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingWithDefaults(modifier, 0.0F, gap, 1);
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.center, AlignmentHolder.centerVertically, composer, 54);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and low
            // halves. For example, a key of 0x100000005 becomes 5 ^ 1 = 4. The result is what
            // setKeyHash stores on the node.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            // startNode must come before the create-or-reuse choice and before any NodeUpdater.set
            // call. On the inserting pass, a new node is built from the factory. On later passes,
            // useNode picks up the node already in place, so the setters below update it rather
            // than create a second one.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The five updates below run in the same order in every node block of this class:
            // measure policy, locals, key hash, key-hash apply, then modifier. They must run after
            // the node exists and before any child is emitted.
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            // amberNoticeRow calls the same accessor but draws the icon at size 18 with a
            // different tint, so both rows show one icon at two sizes.
            ContentDescriptor icon = IconSourceB.speakIcon();
            long tint = ColorKt.secondaryTextColor();
            // Despite its class name, this call receives an icon descriptor, a null, a size
            // modifier and a tint. Every icon in this class is drawn with that argument shape.
            HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 12), tint, composer, 432, 0);
            Spacing.spacer(SizeModifiers.width(modifier, gap), composer);
            // The text comes from a string resource looked up through the composer. Unlike the
            // inline literals elsewhere in this class, it therefore follows the resource
            // configuration.
            TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s2_action_speak, composer), null,
                    ColorKt.secondaryTextColor(), DimensStrings.sp(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Everything emitted between startNode and this call becomes a child of the row. Here
            // that is the icon, the spacer and the text, in that order, which is also their order
            // along the row.
            composer.endNode(true);
        } else {
            // On the skip path, no node is started, so no endNode call is needed. The start and
            // end calls appear only inside the render branch.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 21. It emits one text with no surrounding node, so there is no node
     * start, setters or end. The color is Color2.white with 0.85 passed as alpha, at 11sp, medium
     * weight, and a TextAlignment built from 3. The string is the pd_sdict_s3_detected_text
     * resource.
     */
    private final Object detectedTextLabel(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s3_detected_text, composer), null,
                    Color2.copyAlpha(0.85F, Color2.white), DimensStrings.sp(11), null, TextWeight.medium, null, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 22. It builds a row centered in both directions with padding value 9.
     * The row holds the speak icon at size 18, an 8-unit spacer, and the pd_39 resource as 13sp
     * semibold text.
     */
    private final Object amberNoticeRow(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingWithDefaults(modifier, 0.0F, 9, 1);
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.center, AlignmentHolder.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            ContentDescriptor icon = IconSourceB.speakIcon();
            // The same ARGB literal colors this icon, this row's text, and the lone texts in case
            // 5 and the default branch. Changing it in one place leaves the others unchanged.
            long tint = ColorFactory.fromArgb(4294948864L);
            HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 18), tint, composer, 3504, 0);
            Spacing.spacer(SizeModifiers.width(modifier, 8), composer);
            TextComposable.render(RangeUtils.getString(R.string.pd_39, composer), null,
                    ColorFactory.fromArgb(4294948864L), DimensStrings.sp(13), null, TextWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 23. Unlike the centered rows, this row places children from the start
     * and passes 48 rather than 54 to rowPolicy. It has symmetric padding of 12 and gap, a 15-unit
     * translate icon, a gap-wide spacer, and bold 12sp text from pd_sdict_s3_trans_text.
     */
    private final Object translationRow(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            float gap = 6;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingSymmetric(modifier, 12, gap);
            VerticalAlignment alignment = AlignmentHolder.centerVertically;
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            ContentDescriptor icon = CollectionUtils.translateIcon();
            // The same black value tints the icon and colors the text, so both change together if
            // this local is edited.
            long color = Color2.black;
            HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 15), color, composer, 3504, 0);
            Spacing.spacer(SizeModifiers.width(modifier, gap), composer);
            TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s3_trans_text, composer), null, color,
                    DimensStrings.sp(12), null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 24. It builds a start-aligned row with symmetric padding 10 and 6. The
     * row holds a 16-unit cloud-done icon, an 8-unit spacer and 11sp semibold text from
     * pd_sdict_s4_sync_status. The icon is the only vector in this class built from path data
     * rather than taken from an accessor.
     */
    private final Object syncStatusRow(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingSymmetric(modifier, 10, 6);
            VerticalAlignment alignment = AlignmentHolder.centerVertically;
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            // The cloud-done vector is built on first use and cached afterwards.
            ContentDescriptor icon = IconCache.cloudDone;
            // The static field is read once into a local, and only a null result triggers the
            // build. Because the field is static, whichever instance reaches this row first builds
            // the vector, and every later call from any instance reuses it.
            if (icon == null) {
                // The path coordinates below all fall between 0 and 24, matching the four 24.0F
                // values passed to the builder. Any edited point should stay in that range.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CloudDone", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Color2.black);
                // The outline begins at (19.35, 10.04) and runs through three absolute curves
                // ending at (12, 4), (5.35, 8.04) and (0, 14). The relative curves traced by the
                // comments below then bring it back to the start point.
                VectorPath path = ViewHelpers.pathStartingAt(19.35F, 10.04F);
                path.curveTo(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.curveTo(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                path.curveTo(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                // This curve is relative to (0, 14) and ends at (6, 20). The horizontal line then
                // continues to (19, 20).
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.horizontalLineTo(19.0F);
                // This curve is relative to (19, 20) and ends at (24, 15). The next relative curve
                // ends at (19.35, 10.04).
                path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.curveToRelative(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                StringConcatKt.moveThenLine(path, 10.0F, 17.0F, -3.5F, -3.5F);
                // Each relative step of 1.41 in both axes is a diagonal of about 2 units, since
                // 1.41 × √2 ≈ 1.99. The next two lines are absolute and reach (10, 14.17) and then
                // (15.18, 9.0).
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(10.0F, 14.17F);
                path.lineTo(15.18F, 9.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.C(path, 1.41F, 1.41F, 10.0F, 17.0F);
                // All segments are appended before path.nodes is handed to the builder and build()
                // is called. The cached vector is therefore complete whenever the field below is
                // non-null.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 14336);
                icon = builder.build();
                // The field is written only after build() returns, so a failure while building
                // leaves it null and the next call tries again.
                IconCache.cloudDone = icon;
            }
            // This ARGB literal also colors the dots in the two simulation badges, in case 12 and
            // in case 18, and both the icon and the text in statusBadgeRow and case 18.
            long tint = ColorFactory.fromArgb(4278249078L);
            HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 16), tint, composer, 3504, 0);
            Spacing.spacer(SizeModifiers.width(modifier, 8), composer);
            TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s4_sync_status, composer), null,
                    ColorFactory.fromArgb(4290377418L), DimensStrings.sp(11), null, TextWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 26. It builds a start-aligned row with symmetric padding 8 and 3, a
     * 7-unit circular dot, a 6-unit spacer and an 11sp semibold text. hudSimulationBadge and case
     * 12 share this exact shape and differ only in the text and its color.
     */
    private final Object cameraSimulationBadge(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingSymmetric(modifier, 8, 3);
            VerticalAlignment alignment = AlignmentHolder.centerVertically;
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            // The dot is a box given only a modifier: size 7, a background in the shared ARGB
            // literal, and a circle shape. It has no children of its own.
            BoxComposable.box(BoxWithConstraintsFactory.background(SizeModifiers.size(modifier, 7),
                    ColorFactory.fromArgb(4278249078L), DpFactory.circle), composer, 0);
            Spacing.spacer(SizeModifiers.width(modifier, 6), composer);
            // This text is an inline literal rather than a string resource, so it is identical
            // under every locale. Its color literal is used nowhere else in the class.
            TextComposable.render("\u0645\u062d\u0627\u0643\u0627\u0629 \u0645\u062a\u0631\u062c\u0645 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 AR",
                    null, ColorFactory.fromArgb(4294955392L), DimensStrings.sp(11), null, TextWeight.semiBold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 27. It has the same row, dot and spacer as cameraSimulationBadge. Only
     * the inline text and its color differ, and that color literal is shared with case 12 and case
     * 14.
     */
    private final Object hudSimulationBadge(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingSymmetric(modifier, 8, 3);
            VerticalAlignment alignment = AlignmentHolder.centerVertically;
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            BoxComposable.box(BoxWithConstraintsFactory.background(SizeModifiers.size(modifier, 7),
                    ColorFactory.fromArgb(4278249078L), DpFactory.circle), composer, 0);
            Spacing.spacer(SizeModifiers.width(modifier, 6), composer);
            TextComposable.render("\u0645\u062d\u0627\u0643\u0627\u0629 \u0627\u0644\u0645\u062a\u0631\u062c\u0645 \u0627\u0644\u0641\u0648\u0631\u064a HUD",
                    null, ColorFactory.fromArgb(4286634239L), DimensStrings.sp(11), null, TextWeight.semiBold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached through index 28. It builds a start-aligned row with symmetric padding of 8 and gap
     * (4). The row holds a 13-unit status icon, a gap-wide spacer and the pd_40 resource as 11sp
     * semibold text. The icon tint and text color are the same ARGB literal.
     */
    private final Object statusBadgeRow(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            float gap = 4;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 padded = Spacing.paddingSymmetric(modifier, 8, gap);
            VerticalAlignment alignment = AlignmentHolder.centerVertically;
            RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ModifierHelper.materialize(padded, composer);
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
            NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
            NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
            NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            ContentDescriptor icon = IconCache.statusIcon();
            long tint = ColorFactory.fromArgb(4278249078L);
            HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 13), tint, composer, 3504, 0);
            Spacing.spacer(SizeModifiers.width(modifier, gap), composer);
            TextComposable.render(RangeUtils.getString(R.string.pd_40, composer), null,
                    ColorFactory.fromArgb(4278249078L), DimensStrings.sp(11), null, TextWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Each index selects one of the composable lambda bodies of the pro access gate.
    @Override
    public final Object invoke(Object first, Object second) {
        // Dispatch never rejects an index. Values 0 through 28 each reach their own branch, and
        // anything else reaches default. For example, index 24 calls syncStatusRow, while index 29
        // or -1 renders the pd_41 text.
        int index = this.index;
        // modifier and unit are read once and reused by the inline cases. The private helper
        // methods read ModifierCompanion.INSTANCE and Unit.INSTANCE again on their own.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Branches 0–8, 10, 12–16, 18, 19 and default render inline. Cases 9, 11, 17 and 25 call
        // static methods on ComposableSingletons$ProAccessGateKt. Cases 20–24 and 26–28 pass the
        // raw arguments to private methods of this class.
        switch (index) {
            // This builds a column with padding 6, children stacked from the top and centered
            // horizontally. It holds a 9sp muted label with an inline literal, then a 10sp
            // semibold "Present Continuous" in an ARGB literal color.
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingAll(modifier, 6);
                        Alignment2 alignment = AlignmentHolder.centerHorizontally;
                        // Columns use columnPolicy with a vertical arrangement and a horizontal
                        // alignment. The rows use rowPolicy with the roles reversed. The node
                        // setup that follows is otherwise identical.
                        ColumnPolicy policy = ColumnLayout.columnPolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        TextComposable.render("Tense (\u0627\u0644\u0632\u0645\u0646)", null, ColorKt.mutedTextColor(),
                                DimensStrings.sp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24582, 0, 262122);
                        TextComposable.render("Present Continuous", null, ColorFactory.fromArgb(4294210230L),
                                DimensStrings.sp(10), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597830, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This builds a start-aligned row with symmetric padding 6 and 2: an 11-unit icon, a
            // 4-unit spacer and a 9sp semibold inline-literal text. The icon and the text are both
            // colored with accentColor.
            case 1:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingSymmetric(modifier, 6, 2);
                        VerticalAlignment alignment = AlignmentHolder.centerVertically;
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        // Whatever this call returns is passed as the icon descriptor to the
                        // render call two lines below.
                        ContentDescriptor icon = com.bumptech.glide.f_2.m();
                        long tint = ColorKt.accentColor();
                        HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 11), tint, composer,
                                432, 0);
                        Spacing.spacer(SizeModifiers.width(modifier, 4), composer);
                        TextComposable.render("\u062d\u0641\u0638 \u0627\u0644\u0635\u0648\u0631\u0629", null,
                                ColorKt.accentColor(), DimensStrings.sp(9), null, TextWeight.semiBold, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This builds a row using a spaceBetween arrangement, so its three 9sp semibold labels
            // are spread across the row's width rather than packed together. The first label uses
            // accentColor and the other two use separate ARGB literals.
            case 2:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingSymmetric(modifier, 8, 5);
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.spaceBetween,
                                AlignmentHolder.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        // color and textSize are used only by the first label, while weight is
                        // shared by all three. The later labels compute their own 9sp size and
                        // literal colors inline.
                        long color = ColorKt.accentColor();
                        long textSize = DimensStrings.sp(9);
                        TextWeight weight = TextWeight.semiBold;
                        TextComposable.render("TP = \u062c\u0645\u0644\u0629 \u0643\u0627\u0645\u0644\u0629", null,
                                color, textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597446, 0, 262058);
                        TextComposable.render("NP = \u0639\u0628\u0627\u0631\u0629 \u0627\u0633\u0645\u064a\u0629",
                                null, ColorFactory.fromArgb(4284704497L), DimensStrings.sp(9), null, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        TextComposable.render("VP = \u0639\u0628\u0627\u0631\u0629 \u0641\u0639\u0644\u064a\u0629",
                                null, ColorFactory.fromArgb(4293675161L), DimensStrings.sp(9), null, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This builds a column with padding 8 and children centered horizontally. It holds a
            // colored 9sp label from pd_grammar_s5_subject, a 4-unit height spacer, a bold 12sp
            // white word, and a muted 8sp "Noun" caption. Cases 4 and 6 follow the same four-child
            // shape.
            case 3:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingAll(modifier, 8);
                        Alignment2 alignment = AlignmentHolder.centerHorizontally;
                        ColumnPolicy policy = ColumnLayout.columnPolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_subject, composer), null,
                                ColorFactory.fromArgb(4284524026L), DimensStrings.sp(9), null, TextWeight.semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // In a column, the spacer is given a height rather than a width, so it
                        // separates the label from the word vertically.
                        Spacing.spacer(SizeModifiers.height(modifier, 4), composer);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_subject_word, composer),
                                null, Color2.white, DimensStrings.sp(12), null, TextWeight.bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        TextComposable.render("Noun", null, ColorKt.mutedTextColor(), DimensStrings.sp(8), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This has the same label, spacer, word and caption shape as case 3, using the verb
            // resources. The caption comes from pd_grammar_s5_tense rather than a literal and uses
            // a 7.5 size through spFraction.
            case 4:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingAll(modifier, 8);
                        Alignment2 alignment = AlignmentHolder.centerHorizontally;
                        ColumnPolicy policy = ColumnLayout.columnPolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_verb, composer), null,
                                ColorFactory.fromArgb(4283096704L), DimensStrings.sp(9), null, TextWeight.semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        Spacing.spacer(SizeModifiers.height(modifier, 4), composer);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_verb_word, composer), null,
                                Color2.white, DimensStrings.sp(12), null, TextWeight.bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // spFraction takes a fractional size, which sp does not. Compared with the
                        // other text calls, this one also passes 1 instead of 0 in one of the int
                        // positions, and its trailing integers differ too.
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_tense, composer), null,
                                ColorKt.mutedTextColor(), DimensStrings.spFraction(7.5), null, null, null, 0L, null,
                                null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone text with no container node. The padding modifier of 8 and 4 is
            // passed straight to the text, and the string is pd_119. Its color literal and padding
            // match the default branch and amberNoticeRow's text color.
            case 5:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.getString(R.string.pd_119, composer);
                        long color = ColorFactory.fromArgb(4294948864L);
                        long textSize = DimensStrings.sp(11);
                        TextWeight weight = TextWeight.semiBold;
                        // Text calls that pass a modifier all end with 262056. Calls that pass
                        // null end with other values, so a call that gains or drops its modifier
                        // changes shape relative to the others.
                        TextComposable.render(text, Spacing.paddingSymmetric(modifier, 8, 4), color, textSize, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This uses the same column shape as cases 3 and 4, with the object resources and an
            // inline "Direct Obj" caption at 8sp in mutedTextColor.
            case 6:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingAll(modifier, 8);
                        Alignment2 alignment = AlignmentHolder.centerHorizontally;
                        ColumnPolicy policy = ColumnLayout.columnPolicy(AlignmentVerticalHolder.top, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_object, composer), null,
                                ColorFactory.fromArgb(4289170426L), DimensStrings.sp(9), null, TextWeight.semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        Spacing.spacer(SizeModifiers.height(modifier, 4), composer);
                        TextComposable.render(RangeUtils.getString(R.string.pd_grammar_s5_object_word, composer),
                                null, Color2.white, DimensStrings.sp(12), null, TextWeight.bold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        TextComposable.render("Direct Obj", null, ColorKt.mutedTextColor(), DimensStrings.sp(8), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                                262122);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone bold 12sp inline text with an ARGB literal color, and no padding
            // or container.
            case 7:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        TextComposable.render("reading", null, ColorFactory.fromArgb(4280468830L), DimensStrings.sp(12),
                                null, TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597830, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone semibold "Continuous" label at 8.5 through spFraction, padded 6
            // and 2, in accentColor.
            case 8:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        long color = ColorKt.accentColor();
                        long textSize = DimensStrings.spFraction(8.5);
                        TextWeight weight = TextWeight.semiBold;
                        TextComposable.render("Continuous", Spacing.paddingSymmetric(modifier, 6, 2), color, textSize,
                                null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494,
                                0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // No skip check happens here before the call. The change mask is passed first and the
            // composer second, the reverse of invoke's own argument order.
            case 9:
                {
                    UiComposer composer = (UiComposer) first;
                    ComposableSingletons$ProAccessGateKt.lambda9Content((Integer) second, composer);
                    return unit;
                }
            // This builds a row centered in both directions with padding value 9. It holds bold
            // 11.5 text from pd_grammar_cta followed by a 14-unit icon. The same black value
            // colors both the text and the icon.
            case 10:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingWithDefaults(modifier, 0.0F, 9, 1);
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.center,
                                AlignmentHolder.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        String text = RangeUtils.getString(R.string.pd_grammar_cta, composer);
                        long color = Color2.black;
                        TextComposable.render(text, null, color, DimensStrings.spFraction(11.5), null,
                                TextWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597824, 0, 262058);
                        // The first argument comes from a call given the modifier, 6 and the
                        // composer, and it takes the icon position in this render call.
                        HorizontalDividerComposable.render(
                                com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 6, composer), null,
                                SizeModifiers.size(modifier, 14), color, composer, 3504, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This delegates the same way as case 9: the change mask goes first, then the
            // composer.
            case 11:
                {
                    UiComposer composer = (UiComposer) first;
                    ComposableSingletons$ProAccessGateKt.lambda11Content((Integer) second, composer);
                    return unit;
                }
            // This uses the same dot badge shape as the two simulation badges: padding 8 and 3, a
            // 7-unit dot and a 6-unit spacer. The text comes from the pd_smart_dict_badge resource
            // rather than a literal.
            case 12:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingSymmetric(modifier, 8, 3);
                        VerticalAlignment alignment = AlignmentHolder.centerVertically;
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        BoxComposable.box(BoxWithConstraintsFactory.background(SizeModifiers.size(modifier, 7),
                                ColorFactory.fromArgb(4278249078L), DpFactory.circle), composer, 0);
                        Spacing.spacer(SizeModifiers.width(modifier, 6), composer);
                        TextComposable.render(RangeUtils.getString(R.string.pd_smart_dict_badge, composer), null,
                                ColorFactory.fromArgb(4286634239L), DimensStrings.sp(11), null, TextWeight.semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone padded text from pd_sdict_s1_level, 10sp semibold in accentColor,
            // with symmetric padding 6 and 2 passed directly to the text.
            case 13:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.getString(R.string.pd_sdict_s1_level, composer);
                        long color = ColorKt.accentColor();
                        long textSize = DimensStrings.sp(10);
                        TextWeight weight = TextWeight.semiBold;
                        TextComposable.render(text, Spacing.paddingSymmetric(modifier, 6, 2), color, textSize, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone padded text from pd_122 at 10.5 through spFraction, in normal
            // weight. Its color literal is shared with case 12 and hudSimulationBadge.
            case 14:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.getString(R.string.pd_122, composer);
                        long color = ColorFactory.fromArgb(4286634239L);
                        long textSize = DimensStrings.spFraction(10.5);
                        TextWeight weight = TextWeight.normal;
                        TextComposable.render(text, Spacing.paddingSymmetric(modifier, 8, 4), color, textSize, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This has the same shape as case 13 but with highlightColor and the pd_sdict_s1_pos
            // resource.
            case 15:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.getString(R.string.pd_sdict_s1_pos, composer);
                        long color = ColorKt.highlightColor();
                        long textSize = DimensStrings.sp(10);
                        TextWeight weight = TextWeight.semiBold;
                        TextComposable.render(text, Spacing.paddingSymmetric(modifier, 6, 2), color, textSize, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This emits a lone 11sp text in mutedTextColor from pd_sdict_s1_example_ar, with no
            // modifier and no explicit weight.
            case 16:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s1_example_ar, composer), null,
                                ColorKt.mutedTextColor(), DimensStrings.sp(11), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This delegates to a static method in the same way as cases 9 and 11.
            case 17:
                {
                    UiComposer composer = (UiComposer) first;
                    ComposableSingletons$ProAccessGateKt.lambda17Content((Integer) second, composer);
                    return unit;
                }
            // This is a smaller variant of the dot badge: padding 6 and 2, a 5-unit dot, a 4-unit
            // spacer, and a 9sp inline-literal text. The dot and the text share one ARGB literal.
            case 18:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = Spacing.paddingSymmetric(modifier, 6, 2);
                        VerticalAlignment alignment = AlignmentHolder.centerVertically;
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.start, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        BoxComposable.box(BoxWithConstraintsFactory.background(SizeModifiers.size(modifier, 5),
                                ColorFactory.fromArgb(4278249078L), DpFactory.circle), composer, 0);
                        Spacing.spacer(SizeModifiers.width(modifier, 4), composer);
                        TextComposable.render("\u0639\u0627\u0626\u0645 \u0645\u0628\u0627\u0634\u0631", null,
                                ColorFactory.fromArgb(4278249078L), DimensStrings.sp(9), null, TextWeight.semiBold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This mirrors speakActionRow with a copy icon and the pd_sdict_s2_action_copy string.
            // gap (4) serves as both the padding value and the spacer width.
            case 19:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        float gap = 4;
                        Modifier2 padded = Spacing.paddingWithDefaults(modifier, 0.0F, gap, 1);
                        RowPolicy policy = BoxLayout.rowPolicy(AlignmentVerticalHolder.center,
                                AlignmentHolder.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        Modifier2 materialized = ModifierHelper.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(policy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(locals, composer, ComposeNodeCompanion.setLocals);
                        NodeUpdater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.updateKeyHash(composer, ComposeNodeCompanion.applyKeyHash);
                        NodeUpdater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ContentDescriptor icon = CollectionUtils.copyIcon();
                        long tint = ColorKt.secondaryTextColor();
                        HorizontalDividerComposable.render(icon, null, SizeModifiers.size(modifier, 12), tint, composer,
                                432, 0);
                        Spacing.spacer(SizeModifiers.width(modifier, gap), composer);
                        TextComposable.render(RangeUtils.getString(R.string.pd_sdict_s2_action_copy, composer), null,
                                ColorKt.secondaryTextColor(), DimensStrings.sp(10), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // From here on, several cases are one-line calls. The private methods do their own
            // argument casts and skip checks and return Unit themselves.
            case 20:
                return speakActionRow(first, second);
            case 21:
                return detectedTextLabel(first, second);
            case 22:
                return amberNoticeRow(first, second);
            case 23:
                return translationRow(first, second);
            case 24:
                return syncStatusRow(first, second);
            // This delegates to a static method, with the change mask first and the composer
            // second.
            case 25:
                {
                    UiComposer composer = (UiComposer) first;
                    ComposableSingletons$ProAccessGateKt.lambda25Content((Integer) second, composer);
                    return unit;
                }
            case 26:
                return cameraSimulationBadge(first, second);
            case 27:
                return hudSimulationBadge(first, second);
            case 28:
                return statusBadgeRow(first, second);
            // This catches every index outside 0..28. It renders the pd_41 resource as padded 11sp
            // semibold text, using the same color literal as case 5.
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        String text = RangeUtils.getString(R.string.pd_41, composer);
                        long color = ColorFactory.fromArgb(4294948864L);
                        long textSize = DimensStrings.sp(11);
                        TextWeight weight = TextWeight.semiBold;
                        TextComposable.render(text, Spacing.paddingSymmetric(modifier, 8, 4), color, textSize, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
