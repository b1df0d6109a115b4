package com.welmerel.app.ui.components;

import com.welmerel.app.R;

import badges.BadgeIcons;
import checks.PreconditionChecker;
import kotlin.Unit;
import dimens.DimensStrings;
import dimens.GuideIcons;
import filled.IconsFilled;
import fonts.FontWeight;
import callbacks.Arrangement;
import foundation.BoxPolicies;
import callbacks.ColumnMeasurePolicy;
import foundation.ColumnPolicies;
import foundation.LayoutModifiers;
import foundation.RowMeasurePolicy;
import foundation.RowPolicies;
import callbacks.SizeModifiers;
import callbacks.WeightElement;
import functions.Function2;
import graphics.ColorFactory;
import graphics.Colors;
import graphics.SolidColor;
import app.ui.lambdas.ViewHelpers;
import iconsource.IconSourceB;
import icons.AccentIcons;
import labels.PreviousLabelProvider;
import material.IconComposable;
import app.ui.compose2.TextComposable;
import measure.BoxMeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import notices.NoticeIcons;
import outlined.IconsOutlined;
import resources.RangeUtils;
import app.coroutines2.Composer;
import app.coroutines2.CompositionLocalMap;
import runtime.Updater;
import slider.SliderMath;
import text.TextAlignment;
import ui.AlignmentHolder;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import ui.VerticalAlignment;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

/**
 * Composable lambda bodies of the pro access gate; {@link #index} selects which one runs.
 */
public final class ProAccessGateLambda2 implements Function2 {
    /**
     * Fixed at construction and never reassigned, so one instance always runs the same body.
     * Values 0 to 28 pick a case; anything else runs the default case.
     */
    public final int index;

    public ProAccessGateLambda2(int index) {
        this.index = index;
    }

    /**
     * Body for index 21: a padded row holding a QR scanner icon built on first use, a gap and a
     * semibold label.
     */
    private final Object drawQrScannerFeature(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        // The second argument is false only when the low two bits of changed equal 2. That is the
        // case where the composer may skip this body, and the else branch then calls
        // skipToGroupEnd so the group is passed over intact.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // One value sets both the second padding value and the gap after the icon, so changing
            // it moves both.
            float spacing = 4;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 8, spacing);
            VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit key to an int as high half XOR low half. For example,
            // a compoundKeyHash of 4294967297 (2^32 + 1) folds to 0.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // The locals, the key hash and the materialized modifier are all read before
            // startReusableNode, while the composer is still in the enclosing scope.
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = ModifierHelper.materialize(padded, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            // startReusableNode opens the row node that composer.end(true) closes at the end of
            // this branch. Any early exit added between the two would leave the node open and nest
            // later content under it.
            composer.startReusableNode();
            // inserting is true on first composition, when a new node is built from the factory.
            // Otherwise the existing node is reused, and only the updates below are applied to it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
            Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            // Every node emitted in this class follows the same order: measure policy, locals, key
            // hash, init, modifier.
            Updater.init(composer, ComposeNodeCompanion.initNode);
            Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            // Built once and cached for later compositions
            ImageVector qrScanner = DimensStrings.qrCodeScannerIcon;
            // This is null only until the first build. The built vector is then stored in the
            // static field, so later compositions skip all the path work below.
            if (qrScanner == null) {
                // Default size and viewport are both 24, so every path coordinate below lies on a
                // 24 by 24 grid.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Colors.black);
                PathBuilder addPath = new PathBuilder(0);
                // Inner hole of the top-left finder, running from (9.5,6.5) down 3, left 3 and up
                // 3, which gives a 3 by 3 square from 6.5 to 9.5.
                addPath.moveTo(9.5F, 6.5F);
                addPath.verticalLineToRelative(3.0F);
                addPath.horizontalLineToRelative(-3.0F);
                addPath.verticalLineToRelative(-3.0F);
                addPath.horizontalLineTo(9.5F);
                // Outer frame of the same finder: a 6 by 6 square from (5,5) to (11,11), drawn as
                // a separate subpath around the hole.
                addPath.moveTo(11.0F, 5.0F);
                addPath.horizontalLineTo(5.0F);
                addPath.verticalLineToRelative(6.0F);
                addPath.horizontalLineToRelative(6.0F);
                addPath.verticalLineTo(5.0F);
                addPath.lineTo(11.0F, 5.0F);
                addPath.close();
                // The bottom-left finder repeats the top-left one shifted down by 8: hole from
                // 14.5 to 17.5, frame from y 13 to 19.
                addPath.moveTo(9.5F, 14.5F);
                addPath.verticalLineToRelative(3.0F);
                addPath.horizontalLineToRelative(-3.0F);
                addPath.verticalLineToRelative(-3.0F);
                addPath.horizontalLineTo(9.5F);
                addPath.moveTo(11.0F, 13.0F);
                addPath.horizontalLineTo(5.0F);
                addPath.verticalLineToRelative(6.0F);
                addPath.horizontalLineToRelative(6.0F);
                addPath.verticalLineTo(13.0F);
                addPath.lineTo(11.0F, 13.0F);
                addPath.close();
                // The top-right finder repeats the top-left one shifted right by 8: hole from x
                // 14.5 to 17.5, frame from x 13 to 19.
                addPath.moveTo(17.5F, 6.5F);
                addPath.verticalLineToRelative(3.0F);
                addPath.horizontalLineToRelative(-3.0F);
                addPath.verticalLineToRelative(-3.0F);
                addPath.horizontalLineTo(17.5F);
                addPath.moveTo(19.0F, 5.0F);
                addPath.horizontalLineToRelative(-6.0F);
                addPath.verticalLineToRelative(6.0F);
                addPath.horizontalLineToRelative(6.0F);
                addPath.verticalLineTo(5.0F);
                addPath.lineTo(19.0F, 5.0F);
                addPath.close();
                // Small data cells 1.5 on a side. This first one runs from (13,13) to (14.5,14.5).
                addPath.moveTo(13.0F, 13.0F);
                addPath.horizontalLineToRelative(1.5F);
                addPath.verticalLineToRelative(1.5F);
                addPath.horizontalLineTo(13.0F);
                addPath.verticalLineTo(13.0F);
                addPath.close();
                addPath.moveTo(14.5F, 14.5F);
                addPath.horizontalLineTo(16.0F);
                addPath.verticalLineTo(16.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.x(addPath, -1.5F, 14.5F, 16.0F, 13.0F);
                addPath.horizontalLineToRelative(1.5F);
                addPath.verticalLineToRelative(1.5F);
                addPath.horizontalLineTo(16.0F);
                addPath.verticalLineTo(13.0F);
                addPath.close();
                com.google.android.gms.internal.firebase_auth_api.m1_2.B(addPath, 13.0F, 16.0F, 1.5F, 1.5F);
                addPath.horizontalLineTo(13.0F);
                addPath.verticalLineTo(16.0F);
                addPath.close();
                addPath.moveTo(14.5F, 17.5F);
                addPath.horizontalLineTo(16.0F);
                addPath.verticalLineTo(19.0F);
                addPath.horizontalLineToRelative(-1.5F);
                addPath.verticalLineTo(17.5F);
                addPath.close();
                com.google.android.gms.internal.firebase_auth_api.m1_2.B(addPath, 16.0F, 16.0F, 1.5F, 1.5F);
                addPath.horizontalLineTo(16.0F);
                addPath.verticalLineTo(16.0F);
                addPath.close();
                addPath.moveTo(17.5F, 14.5F);
                addPath.horizontalLineTo(19.0F);
                addPath.verticalLineTo(16.0F);
                addPath.horizontalLineToRelative(-1.5F);
                addPath.verticalLineTo(14.5F);
                addPath.close();
                addPath.moveTo(17.5F, 17.5F);
                addPath.horizontalLineTo(19.0F);
                addPath.verticalLineTo(19.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.x(addPath, -1.5F, 17.5F, 22.0F, 7.0F);
                addPath.horizontalLineToRelative(-2.0F);
                addPath.verticalLineTo(4.0F);
                addPath.horizontalLineToRelative(-3.0F);
                addPath.verticalLineTo(2.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.x(addPath, 5.0F, 7.0F, 22.0F, 22.0F);
                addPath.verticalLineToRelative(-5.0F);
                addPath.horizontalLineToRelative(-2.0F);
                addPath.verticalLineToRelative(3.0F);
                addPath.horizontalLineToRelative(-3.0F);
                addPath.verticalLineToRelative(2.0F);
                addPath.horizontalLineTo(22.0F);
                addPath.close();
                // Bottom-left corner bracket from (2,22): right to 7, up to 20, in to 4, up to 17,
                // back to x 2. That gives arms 5 long and 2 thick.
                addPath.moveTo(2.0F, 22.0F);
                addPath.horizontalLineToRelative(5.0F);
                addPath.verticalLineToRelative(-2.0F);
                addPath.horizontalLineTo(4.0F);
                addPath.verticalLineToRelative(-3.0F);
                addPath.horizontalLineTo(2.0F);
                addPath.verticalLineTo(22.0F);
                addPath.close();
                // Top-left corner bracket, the mirror of the one above: from (2,2) down to 7, in
                // to 4, across to 7 and back up to 2.
                addPath.moveTo(2.0F, 2.0F);
                addPath.verticalLineToRelative(5.0F);
                addPath.horizontalLineToRelative(2.0F);
                addPath.verticalLineTo(4.0F);
                addPath.horizontalLineToRelative(3.0F);
                addPath.verticalLineTo(2.0F);
                addPath.horizontalLineTo(2.0F);
                addPath.close();
                // All subpaths go into a single path with one fill, so the holes depend on the
                // subpath order and direction above.
                ImageVectorBuilder.addPathDefault(builder, addPath.nodes, 0, fill, 14336);
                qrScanner = builder.build();
                DimensStrings.qrCodeScannerIcon = qrScanner;
            }
            // The same tint literal is used in cases 7 and 20.
            long tint = ColorFactory.color(4278249078L);
            IconComposable.icon(qrScanner, null, SizeModifiers.size(modifier, 13), tint, composer, 3504, 0);
            LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
            // The label color literal is shared with cases 1, 4 and 20 and with the first weighted
            // feature row.
            TextComposable.text(RangeUtils.stringResource(R.string.pd_167, composer), null, ColorFactory.color(4289197008L), DimensStrings.sp(11), null, FontWeight.semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 25: a padded row holding a link icon built on first use, a 5 wide gap and a
     * medium-weight label.
     */
    private final Object drawLinkFeature(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
            VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = ModifierHelper.materialize(padded, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
            Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            Updater.init(composer, ComposeNodeCompanion.initNode);
            Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            // Built once and cached for later compositions
            ImageVector link = IconsFilled.linkIcon;
            // Same build-once rule as the QR icon: the static field holds the built vector after
            // the first call.
            if (link == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(Colors.black);
                // Left loop of the link. It starts at (3.9,12), follows an inner arc of radius 3.1
                // to (7,8.9), goes out to (11,8.9) and up to (11,7), then follows an outer arc of
                // radius 5 through (2,12) to (7,17). From there it goes to (11,17), up to
                // (11,15.1), and takes the inner arc back to the start.
                PathBuilder addPath = ViewHelpers.newPathMove(3.9F, 12.0F);
                addPath.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                addPath.horizontalLineToRelative(4.0F);
                addPath.lineTo(11.0F, 7.0F);
                addPath.lineTo(7.0F, 7.0F);
                addPath.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                addPath.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                addPath.horizontalLineToRelative(4.0F);
                addPath.verticalLineToRelative(-1.9F);
                addPath.lineTo(7.0F, 15.1F);
                addPath.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
                addPath.close();
                // The connecting bar starts at (8,13) and runs 8 across to x 16, then 2 up to y
                // 11.
                addPath.moveTo(8.0F, 13.0F);
                addPath.horizontalLineToRelative(8.0F);
                addPath.verticalLineToRelative(-2.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.w(addPath, 8.0F, 11.0F, 2.0F);
                com.google.android.gms.internal.firebase_auth_api.m1_2.B(addPath, 17.0F, 7.0F, -4.0F, 1.9F);
                addPath.horizontalLineToRelative(4.0F);
                // Right loop, mirroring the left one. Its inner arcs have radius 3.1, and its
                // outer arc runs from (17,17) through (22,12) back to (17,7).
                addPath.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                addPath.reflectiveCurveToRelative(-1.39F, 3.1F, -3.1F, 3.1F);
                addPath.horizontalLineToRelative(-4.0F);
                addPath.lineTo(13.0F, 17.0F);
                addPath.horizontalLineToRelative(4.0F);
                addPath.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                addPath.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                addPath.close();
                ImageVectorBuilder.addPathDefault(builder, addPath.nodes, 0, fill, 14336);
                link = builder.build();
                IconsFilled.linkIcon = link;
            }
            // The text color below is the same literal used for the link text in cases 13, 15 and
            // 23.
            long tint = ColorFactory.color(4278248959L);
            IconComposable.icon(link, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
            LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
            TextComposable.text(RangeUtils.stringResource(R.string.pd_170, composer), null, ColorFactory.color(4286634239L), DimensStrings.sp(10), null, FontWeight.medium, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 26: a single padded semibold caption. It opens no layout node of its own, so
     * there is no end call to balance.
     */
    private final Object drawCaptionText(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String caption = RangeUtils.stringResource(R.string.pd_171, composer);
            long color = ColorFactory.color(4294959234L);
            long size = DimensStrings.sp(11);
            FontWeight weight = FontWeight.semiBold;
            TextComposable.text(caption, LayoutModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 10, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597872, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 27: a row with a leading icon, a weighted label that fills the middle, and a
     * trailing icon.
     */
    private final Object drawWeightFeatureOne(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Used as both the second padding value and the gap after the leading icon.
            float spacing = 8;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 12, spacing);
            VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = ModifierHelper.materialize(padded, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
            Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            Updater.init(composer, ComposeNodeCompanion.initNode);
            Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            ImageVector lightbulb = IconsOutlined.featureIcon();
            long purple = ColorFactory.color(4280669030L);
            IconComposable.icon(lightbulb, null, SizeModifiers.size(modifier, 18), purple, composer, 3504, 0);
            LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
            String label = RangeUtils.stringResource(R.string.pd_172, composer);
            long muted = ColorFactory.color(4289197008L);
            long size = DimensStrings.sp(11);
            FontWeight weight = FontWeight.semiBold;
            // The check can never fail for the literal 1.0F. It guards the same value passed to
            // WeightElement below, so the two literals must change together.
            if (!(1.0F > 0.0)) {
                PreconditionChecker.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the label all leftover row width, which pushes the trailing icon to
            // the row's end edge.
            TextComposable.text(label, new WeightElement(1.0F, true), muted, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262056);
            ImageVector trailing = IconSourceB.trailingIcon();
            // The literal repeats the leading icon tint, so both icons share one color.
            long purple2 = ColorFactory.color(4280669030L);
            IconComposable.icon(trailing, null, SizeModifiers.size(modifier, 14), purple2, composer, 3504, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28: the same layout as the first weighted row, with an accent icon and a gold
     * tint on both icons.
     */
    private final Object drawWeightFeatureTwo(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float spacing = 8;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 12, spacing);
            VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materialized = ModifierHelper.materialize(padded, composer);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
            Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
            Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
            Updater.init(composer, ComposeNodeCompanion.initNode);
            Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
            ImageVector accent = AccentIcons.accentIcon();
            long gold = ColorFactory.color(4294948864L);
            IconComposable.icon(accent, null, SizeModifiers.size(modifier, 18), gold, composer, 3504, 0);
            LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
            String label = RangeUtils.stringResource(R.string.pd_173, composer);
            long color = ColorFactory.color(4294959234L);
            long size = DimensStrings.sp(11);
            FontWeight weight = FontWeight.semiBold;
            // This check has the same constant condition and the same pairing with the
            // WeightElement literal as in the first weighted row.
            if (!(1.0F > 0.0)) {
                PreconditionChecker.fail("invalid weight; must be greater than zero");
            }
            TextComposable.text(label, new WeightElement(1.0F, true), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262056);
            ImageVector trailing = com.bumptech.glide.f_2.m();
            // The literal repeats the leading icon tint.
            long gold2 = ColorFactory.color(4294948864L);
            IconComposable.icon(trailing, null, SizeModifiers.size(modifier, 14), gold2, composer, 3504, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every index. o1 must be the Composer and o2 the boxed Integer of change
     * bits; any other type throws ClassCastException, and a null o2 throws NullPointerException
     * when unboxed. Every branch returns Unit, whatever it drew.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = this.index;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    // Text-only bodies like this one emit no layout node of their own, so they
                    // have no end(true) call.
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_139, composer);
                        // White at 80 percent alpha; the other text cases pass a color literal
                        // instead.
                        long color = Colors.withAlpha(0.8F, Colors.white);
                        // spDecimal is used for fractional sizes such as 10.5; whole sizes go
                        // through sp.
                        long size = DimensStrings.spDecimal(10.5);
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 5), color, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 25008, 0, 262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_140, composer);
                        long color = ColorFactory.color(4289197008L);
                        long size = DimensStrings.spDecimal(10.5);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 5), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The change bits pass through unchanged, so headerContent handles its own
                    // skip check.
                    Composer composer = (Composer) o1;
                    ComposableSingletons$ProAccessGateKt.headerContent((Integer) o2, composer);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Row layout of the QR and link rows: an icon of size 14, a gap of 5, then
                        // a medium-weight label.
                        Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                        VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = androidx.room.o0_2.r();
                        // The same tint literal is used for the icon in case 14 and for the case 5
                        // text.
                        long tint = ColorFactory.color(4294948864L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_141, composer), null, ColorFactory.color(4294959234L), DimensStrings.sp(10), null,
                                FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_142, composer);
                        long color = ColorFactory.color(4289197008L);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 10, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_145, composer);
                        long color = ColorFactory.color(4294948864L);
                        long size = DimensStrings.spDecimal(10.5);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) o1;
                    // The change bits pass through, so benefitListContent decides whether to skip.
                    ComposableSingletons$ProAccessGateKt.benefitListContent((Integer) o2, composer);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_16, composer);
                        long color = ColorFactory.color(4278249078L);
                        long size = DimensStrings.sp(10);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 6, 2), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Unlike the other rows, this one uses spaceBetween below rather than a
                        // fixed gap, so the icon spacing follows the row width.
                        Modifier padded = LayoutModifiers.paddingSymmetricDefault(modifier, 0.0F, 10, 1);
                        // spaceBetween places the label at the start edge and the icon at the end
                        // edge, whatever the row width.
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spaceBetween, AlignmentHolder.centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        String label = RangeUtils.stringResource(R.string.pd_146, composer);
                        long black = Colors.black;
                        // The label and the icon share the same black value, so they always match.
                        TextComposable.text(label, null, black, DimensStrings.sp(12), null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262058);
                        IconComposable.icon(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 6, composer), null,
                                SizeModifiers.size(modifier, 15), black, composer, 3504, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // This is the only icon in this class given a content description; every
                        // other icon passes null.
                        ImageVector back = PreviousLabelProvider.backIcon();
                        String description = RangeUtils.stringResource(R.string.pro_back_content_desc, composer);
                        long white = Colors.white;
                        IconComposable.icon(back, description, SizeModifiers.size(modifier, 20), white, composer, 3456, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_152, composer);
                        long color = ColorFactory.color(4294959234L);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 8, 3), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_153, composer);
                        long color = ColorFactory.color(4294959234L);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 10, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column bodies at 12 and 13 share one layout: a centered icon, a title, a
                        // subtitle and a body text, padded by 8 on every side.
                        Modifier padded = LayoutModifiers.paddingAll(modifier, 8);
                        HorizontalAlignment centerHorizontally = AlignmentHolder.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = SliderMath.levelIcon();
                        long tint = ColorFactory.color(4292128567L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 22), tint, composer, 3504, 0);
                        // One value sets both vertical gaps in this column, the one after the icon
                        // and the one before the body text.
                        float spacing = 4;
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer);
                        String title = RangeUtils.stringResource(R.string.pd_154, composer);
                        long white = Colors.white;
                        TextComposable.text(title, null, white, DimensStrings.sp(11), null, FontWeight.semiBold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 261034);
                        // This line is a fixed literal rather than a resource lookup, so it does
                        // not change with the locale.
                        TextComposable.text("(A1, A2, B1, B2, C1, C2)", null, ColorFactory.color(4294959234L), DimensStrings.sp(9), null, FontWeight.medium,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer);
                        // The body text is 70 percent white at size 9 with a line height of 13, so
                        // wrapped lines sit 4 units further apart than the font size.
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_155, composer), null, Colors.withAlpha(0.7F, white), DimensStrings.sp(9), null, null, null,
                                0L, null, new TextAlignment(3), DimensStrings.sp(13), 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = LayoutModifiers.paddingAll(modifier, 8);
                        HorizontalAlignment centerHorizontally = AlignmentHolder.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = GuideIcons.guideIcon();
                        long tint = ColorFactory.color(4278248959L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 22), tint, composer, 3504, 0);
                        // This value sets both vertical gaps, as in case 12.
                        float spacing = 4;
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer);
                        String title = RangeUtils.stringResource(R.string.pd_156, composer);
                        long white = Colors.white;
                        TextComposable.text(title, null, white, DimensStrings.sp(11), null, FontWeight.semiBold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 261034);
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_157, composer), null, ColorFactory.color(4286634239L), DimensStrings.sp(9), null,
                                FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer);
                        // The text style matches the body text of case 12: 70 percent white, size
                        // 9, line height 13.
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_158, composer), null, Colors.withAlpha(0.7F, white), DimensStrings.sp(9), null, null, null,
                                0L, null, new TextAlignment(3), DimensStrings.sp(13), 0, false, 0, 0, null, null, composer, 24960, 48, 259050);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                        VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        // Layout and tint match case 3; only the icon and the label resource
                        // differ.
                        ImageVector icon = BadgeIcons.badgeIcon();
                        long tint = ColorFactory.color(4294948864L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_159, composer), null, ColorFactory.color(4294959234L), DimensStrings.sp(10), null,
                                FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_160, composer);
                        long color = ColorFactory.color(4286634239L);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        TextComposable.text(label, LayoutModifiers.paddingSymmetric(modifier, 10, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The box centers its single child. It uses the bare modifier with no
                        // padding, so its size follows the 20 unit icon.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(boxPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = IconsOutlined.centerIcon();
                        long tint = ColorFactory.color(4279179050L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 20), tint, composer, 3504, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) o1;
                    // The change bits pass through, so rewardContent handles its own skip check.
                    ComposableSingletons$ProAccessGateKt.rewardContent((Integer) o2, composer);
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String label = RangeUtils.stringResource(R.string.pd_22, composer);
                        long color = ColorFactory.color(4294956367L);
                        long size = DimensStrings.sp(10);
                        // A line height of 15 on size 10 text leaves extra space between wrapped
                        // lines.
                        long lineHeight = DimensStrings.sp(15);
                        TextComposable.text(label, null, color, size, null, null, null, 0L, null, new TextAlignment(2), lineHeight, 0, false, 0, 0, null, null,
                                composer, 24960, 48, 259050);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        long color = ColorFactory.color(4294948864L);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        // The label is a fixed literal rather than a resource lookup, so it stays
                        // the same in every locale.
                        TextComposable.text("+20 XP", LayoutModifiers.paddingSymmetric(modifier, 8, 4), color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597878, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 8, 6);
                        VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = com.bumptech.glide.f_2.l();
                        long tint = ColorFactory.color(4278249078L);
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 14), tint, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(modifier, 5), composer);
                        TextComposable.text(RangeUtils.stringResource(R.string.pd_166, composer), null, ColorFactory.color(4289197008L), DimensStrings.sp(10), null,
                                FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Bodies too long to inline sit in private methods. The case numbers here must stay in
            // step with the method comments above.
            case 21:
                return drawQrScannerFeature(o1, o2);
            case 22:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Same box as case 16, but the icon is 48 units and black.
                        BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentHolder.center, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(modifier, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(boxPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = IconsOutlined.centerIcon();
                        long black = Colors.black;
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 48), black, composer, 3504, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A fixed literal shown as-is, with no resource lookup.
                        TextComposable.text("app.example/verify/AB-8831A", null, ColorFactory.color(4286634239L), DimensStrings.spDecimal(11.5), null,
                                FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) o1;
                    // The change bits pass through, so verifyContent handles its own skip check.
                    ComposableSingletons$ProAccessGateKt.verifyContent((Integer) o2, composer);
                    return unit;
                }
            case 25:
                return drawLinkFeature(o1, o2);
            case 26:
                return drawCaptionText(o1, o2);
            case 27:
                return drawWeightFeatureOne(o1, o2);
            case 28:
                return drawWeightFeatureTwo(o1, o2);
            // Any index outside 0 to 28, negative values included, lands here and draws the notice
            // row, so an unknown index still renders this row instead of failing.
            default:
                {
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    ComposableSingletons$ProAccessGateKt singletons = ComposableSingletons$ProAccessGateKt.INSTANCE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Used as both the second padding value and the gap after the leading
                        // icon.
                        float spacing = 8;
                        Modifier padded = LayoutModifiers.paddingSymmetric(modifier, 12, spacing);
                        VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.getCurrentLocalMap();
                        Modifier materialized = ModifierHelper.materialize(padded, composer);
                        ComposeUiNode.Companion.getClass();
                        ComposeNodeFactory factory = ComposeNodeCompanion.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeNodeCompanion.setMeasurePolicy);
                        Updater.set(localMap, composer, ComposeNodeCompanion.setLocals);
                        Updater.set(keyHash, composer, ComposeNodeCompanion.setKeyHash);
                        Updater.init(composer, ComposeNodeCompanion.initNode);
                        Updater.set(materialized, composer, ComposeNodeCompanion.setModifier);
                        ImageVector icon = NoticeIcons.noticeIcon();
                        long white = Colors.white;
                        IconComposable.icon(icon, null, SizeModifiers.size(modifier, 18), white, composer, 3504, 0);
                        LayoutModifiers.spacer(SizeModifiers.width(modifier, spacing), composer);
                        String label = RangeUtils.stringResource(R.string.pd_174, composer);
                        long size = DimensStrings.sp(11);
                        FontWeight weight = FontWeight.semiBold;
                        // This check has the same constant condition as in the weighted rows and
                        // must stay paired with the WeightElement literal below.
                        if (!(1.0F > 0.0)) {
                            PreconditionChecker.fail("invalid weight; must be greater than zero");
                        }
                        // The label uses the same white as the leading icon, and weight 1 pushes
                        // the trailing icon to the end edge.
                        TextComposable.text(label, new WeightElement(1.0F, true), white, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597824, 0, 262056);
                        ImageVector trailing = com.bumptech.glide.f_2.m();
                        // The trailing icon is the same white at 60 percent alpha, so it reads
                        // fainter than the label.
                        long faded = Colors.withAlpha(0.6F, white);
                        IconComposable.icon(trailing, null, SizeModifiers.size(modifier, 14), faded, composer, 3504, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
