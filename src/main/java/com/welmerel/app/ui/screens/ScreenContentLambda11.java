/*
 * Supplies many small UI content bodies behind one two-argument function. An index fixed at
 * construction picks, in invoke, which body runs: anything from a single tinted icon or line of
 * text up to a full feature-comparison column or a gradient badge row. Every body casts its first
 * argument to Composer and its second to an int change mask, runs only when Composer.shouldExecute
 * agrees, and otherwise calls skipToGroupEnd. Container bodies follow one fixed order: open a
 * reusable node, create or reuse it, apply measure policy, locals, key hash, reconcile and
 * modifier, emit the children, then close with endGroup(true). Two vector icons in the comparison
 * body are built on first use and kept in static fields.
 */
package com.welmerel.app.ui.screens;

import badges.IconProvider;
import bookmarks.BookmarkIcons;
import brushes.BrushFactory;
import camera.CameraIcons;
import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import drawing.BackgroundKt;
import explain.ExplainIcons;
import functions.Function0;
import functions.Function2;
import glyphs.GlyphSet;
import com.welmerel.app.ui.theme.Color;
import graphics.ColorFactory;
import graphics.SolidColor;
import callbacks.Arrangement;
import layout.ColumnKt;
import callbacks.ColumnMeasurePolicy;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SizeKt;
import mapicons.MapIconCache;
import material.DividerKt;
import material.IconKt;
import material.TextKt;
import modifier.AlignmentKt;
import modifier.ComposedModifier;
import modifier.EmptyModifier;
import modifier.Modifier;
import modifier.VerticalAlignment;
import node.Applier;
import node.ComposeUiNode;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import pathicons.PathIcons;
import paths.PathHelpers;
import pathstart.PathStart;
import pictograms.PictogramSet;
import resources.ResourceHelpers;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerEmptyType;
import app.coroutines2.CompositionLocalMap;
import runtime.Updater;
import sparkles.SparkleIcons;
import speech.SpeechIcons;
import status.StatusIcons;
import style.TextAlign;
import support.SupportIcons;
import support.TextUnits;
import symbols.SymbolSet;
import text.FontFamily;
import text.FontWeight;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

/**
 * Holds no state but index, so one instance can be invoked again and again. Because index is final
 * and set only by the constructor, a given instance always runs the same body.
 */
public final class ScreenContentLambda11 implements Function2 {
    /**
     * Selector read by invoke. Values 0 to 28 have explicit cases, and 20 and 24 to 28 go through
     * private helpers. Any other value, negatives included, falls to the default icon body.
     */
    public final int index;

    /**
     * No range check happens here. An out-of-range index is accepted and later routed to the
     * default branch of invoke.
     */
    public ScreenContentLambda11(int i) {
        index = i;
    }

    /**
     * Body for index 20: a column padded by 16 whose children are spaced 8 apart. It holds a row
     * (notice icon, 8-wide spacer, bold 14sp heading) followed by a 12sp secondary text. The row
     * is nested inside the column, so the first endGroup(true) must close the row and the second
     * the column.
     */
    private final Object emailNoticeContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the mask argument is null, and the cast throws
        // ClassCastException for a non-Integer. invoke checks neither before delegating here.
        int changed = (Integer) obj2;
        // Only the low two bits decide this flag. For changed = 2 or 6 the masked value is 2 and
        // shouldRun is false, while changed = 0, 1 or 3 gives true.
        boolean shouldRun = (changed & 3) != 2;
        // The lowest bit goes to shouldExecute separately from shouldRun. For example, changed = 3
        // gives forceFlag 1 and shouldRun true, while changed = 2 gives forceFlag 0 and shouldRun
        // false.
        int forceFlag = changed & 1;
        Applier applier = composer.applier;
        // When shouldExecute returns false nothing below is emitted, and the else branch calls
        // skipToGroupEnd in place of the column and its children.
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The padding wraps the shared empty modifier. The unpadded EmptyModifier is still
            // used later for the row and the icon, so the 16 applies to the column alone.
            Modifier padded = LayoutKt.padding(modifier, 16);
            float spacing = 8;
            // spacedBy(spacing) puts the same 8 units between the column's two children that the
            // spacer later puts between icon and heading, because both read the one spacing
            // variable.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(spacing),
                    AlignmentKt.START, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int as high half XOR low half,
            // so a key of 0x1_00000002 becomes 1 ^ 2 = 3. It is read before the node is opened and
            // passed to SetCompositeKeyHash afterwards.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // The modifier is materialised against this composer before the node opens, and the
            // result is handed to SetModifier once the node exists.
            Modifier materialized = ComposedModifier.materialize(padded, composer);
            NodeFactory constructor = ComposeUiNode.Constructor;
            // Opens the column's node. Its matching endGroup(true) is the last one in this body,
            // after the secondary text.
            composer.startReusableNode();
            // On first insertion a new node is built from the constructor factory. Otherwise
            // useNode takes the node already at this position. The setters below run after this
            // branch in both cases.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            // Setters run in a fixed order once the node exists: measure policy, composition
            // locals, key hash, reconcile, then modifier. Every container body here keeps that
            // order.
            Updater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            Updater.set(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            Updater.set(boxedKeyHash, composer, setKeyHash);
            NodeAction reconcileNode = ComposeUiNode.ReconcileNode;
            // Reconcile sits in the same slot as in every other container body here: after the key
            // hash and before the modifier.
            Updater.reconcile(composer, reconcileNode);
            NodeSetter setModifier = ComposeUiNode.SetModifier;
            // The modifier comes last, after the node has its policy, locals and key hash.
            Updater.set(materialized, composer, setModifier);
            VerticalAlignment centerVertically = AlignmentKt.CENTER_VERTICALLY;
            // The row lays children out from the start and centres them vertically, so the 18-unit
            // icon and the 14sp heading share one centre line.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            // The row uses the unpadded modifier, so only the column's 16 of padding surrounds it.
            Modifier rowMaterialized = ComposedModifier.materialize(modifier, composer);
            // Opens the inner row node. Its endGroup(true) comes right after the heading and
            // before the secondary text.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(rowPolicy, composer, setMeasurePolicy);
            Updater.set(rowLocalMap, composer, setLocals);
            // Receives the row's key hash together with the same key-hash setter and reconcile
            // action that the column applied in two separate steps above. The modifier is set
            // after it, as for the column.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer,
                    reconcileNode);
            Updater.set(rowMaterialized, composer, setModifier);
            ImageVector noticeIcon = GlyphSet.noticeIcon();
            long accent = ColorKt.getAccent();
            // Icon sized 18 on the shared empty modifier and tinted with the accent colour read
            // just above.
            IconKt.icon(noticeIcon, null, SizeKt.size(modifier, 18), accent, composer, 432, 0);
            // Horizontal gap between icon and heading, reusing the 8-unit spacing value.
            LayoutKt.spacer(SizeKt.width(modifier, spacing), composer);
            // Heading text in the primary text colour at 14sp, bold. The string literal is passed
            // through unchanged.
            TextKt.text("\u0623\u062f\u062e\u0644 \u0628\u0631\u064a\u062f\u0643 \u0627\u0644\u0635\u062d\u064a\u062d \u0644\u064a\u0635\u0644\u0643 \u0643\u0644 \u0634\u064a\u0621",
                    null, ColorKt.getTextPrimary(), TextUnits.sp(14), null, FontWeight.BOLD, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
            // Closes the row, so the next text becomes the column's second child rather than a
            // third item in the row.
            composer.endGroup(true);
            // Body text in the secondary colour at 12sp, placed below the row with the column's
            // 8-unit gap.
            TextKt.text("\u0625\u0630\u0627 \u0643\u0627\u0646 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0645\u0633\u062c\u064e\u0651\u0644 \u062e\u0627\u0637\u0626\u0627\u064b \u0623\u0648 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f \u0641\u0644\u0646 \u064a\u0635\u0644\u0643 \u0639\u0644\u064a\u0647 \u0623\u064a \u0628\u0631\u064a\u062f \u0645\u0646\u0651\u0627 (\u062d\u062a\u0649 \u0631\u0633\u0627\u0644\u0629 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u0633\u0627\u0628). \u0633\u0646\u0631\u0633\u0644 \u0631\u0627\u0628\u0637 \u062a\u0623\u0643\u064a\u062f \u0625\u0644\u0649 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u062c\u062f\u064a\u062f \u2014 \u0627\u0641\u062a\u062d\u0647 \u0648\u0627\u0636\u063a\u0637 \u0627\u0644\u0631\u0627\u0628\u0637 \u0648\u0623\u062f\u062e\u0644 \u0643\u0644\u0645\u0629 \u0645\u0631\u0648\u0631\u0643 \u0644\u064a\u062a\u0645 \u0627\u0644\u062a\u063a\u064a\u064a\u0631.",
                    null, ColorKt.getTextSecondary(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24582, 0, 262122);
            // Closes the outer column opened at the first startReusableNode in this body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned on both the emitting and the skipping path, matching what invoke
        // returns for every index.
        return Unit.INSTANCE;
    }

    /**
     * Body for index 24: the SymbolSet navigation icon in the primary text colour, with no size
     * modifier passed.
     */
    private final Object navigationIconPrimary(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Same two-bit mask test as emailNoticeContent, written inline.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getTextPrimary(), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 25: one bold title line in the primary text colour, passing 0L where other
     * texts pass a size.
     */
    private final Object diagnosticsTitle(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.text("\u062a\u0634\u062e\u064a\u0635\u0627\u062a \u0642\u0627\u0645\u0648\u0633 PRO \u0627\u0644\u0630\u0643\u064a",
                    null, ColorKt.getTextPrimary(), 0L, null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1572870, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 26: the SymbolSet navigation icon tinted with the accent colour.
     */
    private final Object navigationIconAccent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getAccent(), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 27: makes the same call with the same arguments as index 26.
     */
    private final Object navigationIconAccentAlt(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getAccent(), composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 28: a 20-unit icon tinted from white with alpha 0.6F, not from a theme colour
     * getter.
     */
    private final Object dimmedIcon(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ImageVector icon = android.support.v4.media.session.a_2.m();
            long tint = Color.withAlpha(0.6F, Color.WHITE);
            // The icon gets a fixed size of 20 on the empty modifier, unlike the navigation icons,
            // which pass no modifier.
            IconKt.icon(icon, null, SizeKt.size(EmptyModifier.INSTANCE, 20), tint, composer, 3504, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Each index selects one composable lambda body.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Dispatches on index. Bodies for 20 and 24 to 28 live in private helpers, the rest are
        // inline, and any unmatched index draws the default 28-unit accent icon. Every branch
        // returns Unit. obj must be a Composer and obj2 an Integer. A branch's cast throws
        // ClassCastException on other types, and a null obj2 fails on unboxing.
        int index = this.index;
        // Sentinel compared by reference with composer.rememberedValue() in indexes 11 and 12, to
        // detect a slot that has not yet been filled.
        ComposerEmptyType empty = ComposerEmpty.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Always false, so each condition of the form "(changed & 3) != 2 ? true : alwaysFalse"
        // below reduces to (changed & 3) != 2.
        boolean alwaysFalse = false;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Applier applier = composer.applier;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Body for index 0: a column padded by 14 and arranged from the top. It
                        // lists a header, the free-tier column, five sections of comparison rows,
                        // a divider and a centred tagline row.
                        Modifier padded = LayoutKt.padding(modifier, 14);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP,
                                AlignmentKt.START, composer, 0);
                        // Key hash folded from 64 to 32 bits the same way as in
                        // emailNoticeContent.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(padded, composer);
                        NodeFactory constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        Updater.set(localMap, composer, setLocals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        Updater.set(boxedKeyHash, composer, setKeyHash);
                        NodeAction reconcileNode = ComposeUiNode.ReconcileNode;
                        Updater.reconcile(composer, reconcileNode);
                        NodeSetter setModifier = ComposeUiNode.SetModifier;
                        Updater.set(materialized, composer, setModifier);
                        // The header string is resolved from resources with this composer, then
                        // drawn at 14sp in the semiBold weight that the tagline reuses.
                        String header = ResourceHelpers.stringResource(R.string.pro_cmp_header, composer);
                        long textPrimary = ColorKt.getTextPrimary();
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        TextKt.text(header, null, textPrimary, TextUnits.sp(14), null, semiBold, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // The gap of 10 is used twice: as this spacer's height, and as an argument
                        // when the tagline row's modifier is built.
                        float gap = 10;
                        LayoutKt.spacer(SizeKt.height(modifier, gap), composer);
                        // The free-tier summary is emitted before any section, as a child of the
                        // same column.
                        ProSubscriptionSheetKt.FreeTierColumn(0, composer);
                        // Five SectionHeader calls split the list. Headers and rows are all direct
                        // children of the column, so the rows that follow a header, up to the next
                        // one, appear under it.
                        ProSubscriptionSheetKt.SectionHeader(R.string.pro_cmp_section_basics, 0, composer);
                        ImageVector lessonsIcon = PictogramSet.lessonsIcon();
                        int lessonsRow = R.string.pro_cmp_row_lessons;
                        // The first four rows (lessons, quizzes, paths, sentences) pass
                        // AD_SUPPORTED with true and the trailing pair 3456, 0. The sixteen from
                        // smart path onward pass LOCKED with false and 384, 8.
                        ComparisonFree adSupported = ComparisonFree.AD_SUPPORTED;
                        // Each ComparisonRow pairs an icon with a string resource id for its
                        // label.
                        ProSubscriptionSheetKt.ComparisonRow(lessonsIcon, lessonsRow, adSupported, true, composer, 3456,
                                0);
                        ProSubscriptionSheetKt.ComparisonRow(SupportIcons.quizIcon(), R.string.pro_cmp_row_quizzes,
                                adSupported, true, composer, 3456, 0);
                        // The paths section mixes both kinds: two AD_SUPPORTED rows built from the
                        // cached icons, then the LOCKED smart path row.
                        ProSubscriptionSheetKt.SectionHeader(R.string.pro_cmp_section_paths, 0, composer);
                        // Built once and cached for later compositions.
                        ImageVector mapIcon = MapIconCache.mapIcon;
                        // Null means no composition has built the icon yet. The first pass builds
                        // and stores it, and later passes skip straight to the row with the stored
                        // ImageVector.
                        if (mapIcon == null) {
                            // The vector is declared with 24 for its size and viewport values, so
                            // the path coordinates below lie in a 0 to 24 space.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Map", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            // startPath begins the outer outline near (20.5, 3). The absolute and
                            // relative segments then run down the left edge to y 20.5 and back up
                            // the right edge to y 3.5.
                            PathBuilder path = PathStart.startPath(20.5F, 3.0F, -0.16F, 0.03F);
                            path.lineTo(15.0F, 5.1F);
                            path.lineTo(9.0F, 3.0F);
                            path.lineTo(3.36F, 4.9F);
                            path.curveToRelative(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                            path.verticalLineTo(20.5F);
                            path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                            path.lineToRelative(0.16F, -0.03F);
                            path.lineTo(9.0F, 18.9F);
                            path.lineToRelative(6.0F, 2.1F);
                            path.lineToRelative(5.64F, -1.9F);
                            path.curveToRelative(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                            path.verticalLineTo(3.5F);
                            path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                            // Starts a second subpath, built after the outer outline, that ends in
                            // the close call below.
                            PathHelpers.moveToThenLineRelative(path, 15.0F, 19.0F, -6.0F, -2.11F);
                            path.verticalLineTo(5.0F);
                            path.lineToRelative(6.0F, 2.11F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            // Adds the collected path nodes to the builder with a solid black
                            // fill. This must happen before build(), or the built vector would not
                            // contain the path.
                            ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill, 14336);
                            mapIcon = builder.build();
                            // Stored so the null check above fails on later compositions and the
                            // path is not rebuilt.
                            MapIconCache.mapIcon = mapIcon;
                        }
                        ProSubscriptionSheetKt.ComparisonRow(mapIcon, R.string.pro_cmp_row_paths, adSupported, true,
                                composer, 3456, 0);
                        // Same build-once pattern as the map icon, but the cached vector lives in
                        // a static field of another class. The read here and the write below must
                        // use the same field, or the icon is rebuilt on every pass.
                        ImageVector quoteIcon = com.bumptech.glide.f_2.i;
                        if (quoteIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FormatQuote", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidColor fill = new SolidColor(Color.BLACK);
                            // Uses a plain PathBuilder and explicit moveTo calls. Tracing the
                            // first subpath: (6,17) to (9,17), then (11,13), (11,7), (5,7),
                            // (5,13), (8,13), and close, so it spans x 5 to 11.
                            PathBuilder path = new PathBuilder(0);
                            path.moveTo(6.0F, 17.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineToRelative(2.0F, -4.0F);
                            path.lineTo(11.0F, 7.0F);
                            path.lineTo(5.0F, 7.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.close();
                            // The second subpath is the first one shifted 8 units right. It starts
                            // at 14 rather than 6, with edges at 13 and 19 rather than 5 and 11.
                            path.moveTo(14.0F, 17.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.lineToRelative(2.0F, -4.0F);
                            path.lineTo(19.0F, 7.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(6.0F);
                            path.horizontalLineToRelative(3.0F);
                            path.close();
                            // Both closed subpaths are added as one path with the same black fill.
                            ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, fill, 14336);
                            quoteIcon = builder.build();
                            com.bumptech.glide.f_2.i = quoteIcon;
                        }
                        // The sentences row is the last one passing AD_SUPPORTED with true.
                        ProSubscriptionSheetKt.ComparisonRow(quoteIcon, R.string.pro_cmp_row_sentences, adSupported,
                                true, composer, 3456, 0);
                        ImageVector smartPathIcon = PathIcons.smartPathIcon();
                        int smartPathRow = R.string.pro_cmp_row_smartpath;
                        // From smart path onward, every row in this body passes LOCKED with false.
                        ComparisonFree locked = ComparisonFree.LOCKED;
                        ProSubscriptionSheetKt.ComparisonRow(smartPathIcon, smartPathRow, locked, false, composer, 384,
                                8);
                        // The AI section has eight rows, the dictionary section two and the extras
                        // section five.
                        ProSubscriptionSheetKt.SectionHeader(R.string.pro_cmp_section_ai, 0, composer);
                        ProSubscriptionSheetKt.ComparisonRow(com.bumptech.glide.e_2.n(), R.string.pro_cmp_row_chat,
                                locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(ResourceHelpers.writingIcon(),
                                R.string.pro_cmp_row_writing, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(SpeechIcons.call(), R.string.pro_cmp_row_call, locked,
                                false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(SpeechIcons.shadowing(), R.string.pro_cmp_row_shadowing,
                                locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(SymbolSet.newsIcon(), R.string.pro_cmp_row_news, locked,
                                false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(GlyphSet.grammarIcon(), R.string.pro_cmp_row_grammar,
                                locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(GlyphSet.tutorIcon(), R.string.pro_cmp_row_tutor, locked,
                                false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(com.bumptech.glide.c_2.t(),
                                R.string.pro_cmp_row_word_meanings, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.SectionHeader(R.string.pro_cmp_section_dict, 0, composer);
                        ProSubscriptionSheetKt.ComparisonRow(SupportIcons.dictionaryIcon(),
                                R.string.pro_cmp_row_dictionary, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(CameraIcons.cameraIcon(), R.string.pro_cmp_row_camera,
                                locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.SectionHeader(R.string.pro_cmp_section_extras, 0, composer);
                        ProSubscriptionSheetKt.ComparisonRow(androidx.room.o0_2.n(),
                                R.string.pro_cmp_row_notifications, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(android.support.v4.media.session.a_2.l(),
                                R.string.pro_cmp_row_certificates, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(BookmarkIcons.savedWordsIcon(),
                                R.string.pro_cmp_row_savedwords, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(com.bumptech.glide.f_2.k(),
                                R.string.pro_cmp_row_story_gen, locked, false, composer, 384, 8);
                        ProSubscriptionSheetKt.ComparisonRow(ExplainIcons.wordExplainIcon(),
                                R.string.pro_cmp_row_word_explain, locked, false, composer, 384, 8);
                        // A 12-unit gap, then a divider, separates the comparison list from the
                        // tagline row.
                        LayoutKt.spacer(SizeKt.height(modifier, 12), composer);
                        DividerKt.divider(null, (float) 0.5, ProSubscriptionSheetKt.getDividerColor(), composer, 432,
                                1);
                        // The tagline row's modifier comes from a helper given the empty modifier,
                        // the 10-unit gap, this composer and 1.0F.
                        Modifier rowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, gap,
                                composer, modifier, 1.0F);
                        // Centred both ways, so the 16-unit icon, the 6-unit spacer and the
                        // tagline text sit together as one group in the middle of the row.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.CENTER,
                                AlignmentKt.CENTER_VERTICALLY, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        // Reuses the constructor and setters fetched for the column, since both
                        // nodes come from the same ComposeUiNode factories.
                        Modifier rowMaterialized = ComposedModifier.materialize(rowModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, setMeasurePolicy);
                        Updater.set(rowLocalMap, composer, setLocals);
                        // Receives the row's key hash with the same setter and reconcile action as
                        // the column, as in emailNoticeContent.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash,
                                composer, reconcileNode);
                        Updater.set(rowMaterialized, composer, setModifier);
                        ImageVector taglineIcon = SparkleIcons.taglineIcon();
                        long accent = ColorKt.getAccent();
                        IconKt.icon(taglineIcon, null, SizeKt.size(modifier, 16), accent, composer, 432, 0);
                        LayoutKt.spacer(SizeKt.width(modifier, 6), composer);
                        // Tagline text in the accent colour at 12sp, semi-bold, with a TextAlign
                        // built from 3.
                        TextKt.text(ResourceHelpers.stringResource(R.string.pro_cmp_tagline, composer), null,
                                ColorKt.getAccent(), TextUnits.sp(12), null, semiBold, null, 0L, null,
                                new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);
                        // The first endGroup closes the tagline row and the second closes the
                        // outer column. Both must follow the tagline text so that it stays inside
                        // the row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Index 1: one text line in the primary colour with no weight set.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        TextKt.text("\u062d\u0648\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642", null,
                                ColorKt.getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Index 2: the accent navigation icon, passed 3120 as its first integer where
                    // indexes 10 and 19 pass 48.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getAccent(), composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        long textSecondary = ColorKt.getTextSecondary();
                        long fontSize = TextUnits.sp(12);
                        // Index 3: the one inline body with an English literal. It is drawn at
                        // 12sp in the secondary colour, with padding values 24 and 8 from
                        // paddingDefault and a TextAlign built from 3.
                        TextKt.text("Built for curious minds and global learners",
                                LayoutKt.paddingDefault(EmptyModifier.INSTANCE, 0.0F, 24, 0.0F, 8, 5), textSecondary,
                                fontSize, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null,
                                composer, 25014, 0, 261096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 4: the primary-colour navigation icon. Indexes 6 and 8 make the
                        // identical call.
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getTextPrimary(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 5: a semi-bold title line. Index 7 uses the same styling and
                        // integers with another string.
                        TextKt.text("\u0627\u0644\u062a\u0639\u0644\u0645 \u0628\u0623\u0641\u0643\u0627\u0631 \u062a\u0648\u0639\u0648\u064a\u0629",
                                null, ColorKt.getTextPrimary(), 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getTextPrimary(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        TextKt.text("\u0645\u0641\u0631\u062f\u0627\u062a \u0627\u0644\u062f\u0631\u0633", null,
                                ColorKt.getTextPrimary(), 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1572870, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getTextPrimary(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 9: a bold title that also sets the Arabic font family from
                        // GuideMeScreenKt. Index 13 uses the same arguments with another string.
                        TextKt.text("\u0633\u062c\u0644 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631", null,
                                ColorKt.getTextPrimary(), 0L, null, FontWeight.BOLD,
                                GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155782, 0, 261946);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 10: the accent navigation icon, the same call that index 19 makes.
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getAccent(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Reads this call site's remembered slot, so the callback object is kept
                        // across recompositions rather than recreated on each pass.
                        Object onClick = composer.rememberedValue();
                        // The reference comparison with the EMPTY sentinel holds only while
                        // nothing has been stored. Once an object is stored, it is reused.
                        if (onClick == empty) {
                            // Created once with argument 6 and written back with
                            // updateRememberedValue, so the next read returns this same object.
                            onClick = new com.unity3d.services.core.di.i_2(6);
                            composer.updateRememberedValue(onClick);
                        }
                        // A sample certificate card with a fixed name, a level text and the code
                        // "A1". The remembered object is cast to Function0, so it must implement
                        // that interface, or the cast throws.
                        CertificatesScreenKt.CertificateCard("Layla Example",
                                "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062a\u0623\u0633\u064a\u0633\u064a",
                                "A1", null, null, (Function0) onClick, composer, 197046, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 12 repeats the body of index 11, including the remember step and
                        // the card arguments.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new com.unity3d.services.core.di.i_2(6);
                            composer.updateRememberedValue(onClick);
                        }
                        CertificatesScreenKt.CertificateCard("Layla Example",
                                "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062a\u0623\u0633\u064a\u0633\u064a",
                                "A1", null, null, (Function0) onClick, composer, 197046, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        TextKt.text("\u0634\u0647\u0627\u062f\u0627\u062a \u0627\u0644\u0625\u0643\u0645\u0627\u0644",
                                null, ColorKt.getTextPrimary(), 0L, null, FontWeight.BOLD,
                                GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155782, 0, 261946);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 14: the status icon tinted with the constant Color.HIGHLIGHT
                        // rather than a theme getter.
                        IconKt.icon(StatusIcons.statusIcon(), null, null, Color.HIGHLIGHT, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 15: a two-stop gradient badge. The second ARGB constant recurs as
                        // the middle stop of index 16 and the icon tint of index 17.
                        Color[] colors = new Color[2];
                        long first = ColorFactory.fromArgb(4294961584L);
                        colors[0] = new Color(first);
                        long second = ColorFactory.fromArgb(4294234175L);
                        colors[1] = new Color(second);
                        // The background takes a gradient brush built from the two-colour list.
                        // paddingSymmetric with 8 and 2.5 then wraps that background modifier.
                        Modifier badge = LayoutKt.paddingSymmetric(BackgroundKt.background(modifier,
                                BrushFactory.gradient(SupportIcons.listOf(colors)), null, 6), 8, (float) 2.5);
                        VerticalAlignment centerVertically = AlignmentKt.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        // The badge modifier is materialised before the row node opens, as in the
                        // other container bodies.
                        Modifier materialized = ComposedModifier.materialize(badge, composer);
                        NodeFactory constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals);
                        Updater.set(keyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        Updater.reconcile(composer, ComposeUiNode.ReconcileNode);
                        Updater.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector badgeIcon = IconProvider.badgeIcon();
                        // The icon tint and the text colour below come from the same ARGB
                        // constant, so they match. The 11-unit icon and 3-unit spacer keep the
                        // badge small.
                        long iconTint = ColorFactory.fromArgb(4278587682L);
                        IconKt.icon(badgeIcon, null, SizeKt.size(modifier, 11), iconTint, composer, 3504, 0);
                        LayoutKt.spacer(SizeKt.width(modifier, 3), composer);
                        FontFamily fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        // Sized with spFraction(9.5), where the other texts call sp with whole
                        // numbers.
                        TextKt.text("\u0634\u0647\u0627\u062f\u0629 \u0627\u062d\u062a\u0631\u0627\u0641\u064a\u0629",
                                null, ColorFactory.fromArgb(4278587682L), TextUnits.spFraction(9.5), null,
                                FontWeight.BOLD, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                14180742, 0, 261930);
                        // Closes the badge row. No column encloses it in this body, so one
                        // endGroup(true) closes everything opened here.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 16: a three-stop gradient badge with padding 10 and 4, a 13-unit
                        // icon, a 5-unit spacer and a 10.5 text size.
                        Color[] colors = new Color[3];
                        long first = ColorFactory.fromArgb(4294964144L);
                        colors[0] = new Color(first);
                        long second = ColorFactory.fromArgb(4294234175L);
                        colors[1] = new Color(second);
                        long third = ColorFactory.fromArgb(4292441862L);
                        colors[2] = new Color(third);
                        Modifier badge = LayoutKt.paddingSymmetric(BackgroundKt.background(modifier,
                                BrushFactory.gradient(SupportIcons.listOf(colors)), null, 6), 10, 4);
                        VerticalAlignment centerVertically = AlignmentKt.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(badge, composer);
                        NodeFactory constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals);
                        Updater.set(keyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        Updater.reconcile(composer, ComposeUiNode.ReconcileNode);
                        Updater.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector badgeIcon = IconProvider.badgeIcon();
                        // As in index 15, the icon tint and the text colour share one ARGB
                        // constant.
                        long iconTint = ColorFactory.fromArgb(4278847004L);
                        IconKt.icon(badgeIcon, null, SizeKt.size(modifier, 13), iconTint, composer, 3504, 0);
                        LayoutKt.spacer(SizeKt.width(modifier, 5), composer);
                        FontFamily fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        TextKt.text("\u0623\u0639\u0644\u0649 \u0634\u0647\u0627\u062f\u0629 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642",
                                null, ColorFactory.fromArgb(4278847004L), TextUnits.spFraction(10.5), null,
                                FontWeight.BOLD, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                14180742, 0, 261930);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 17: a plain row with symmetric padding of 10 and 5 and no
                        // background. Its icon tint equals the middle gradient stop of indexes 15
                        // and 16, and its text colour equals the first stop of index 15.
                        Modifier padded = LayoutKt.paddingSymmetric(modifier, 10, 5);
                        VerticalAlignment centerVertically = AlignmentKt.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(padded, composer);
                        NodeFactory constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals);
                        Updater.set(keyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        Updater.reconcile(composer, ComposeUiNode.ReconcileNode);
                        Updater.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector requirementsIcon = ResourceHelpers.requirementsIcon();
                        long iconTint = ColorFactory.fromArgb(4294234175L);
                        IconKt.icon(requirementsIcon, null, SizeKt.size(modifier, 13), iconTint, composer, 3504, 0);
                        LayoutKt.spacer(SizeKt.width(modifier, 6), composer);
                        FontFamily fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        TextKt.text("\u0645\u062a\u0637\u0644\u0628\u0627\u062a \u0641\u062a\u062d \u0627\u0644\u0634\u0647\u0627\u062f\u0629",
                                null, ColorFactory.fromArgb(4294961584L), TextUnits.sp(11), null, FontWeight.BOLD,
                                fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0,
                                261930);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        float spacing = 8;
                        // The spacing value 8 serves both as the row's second padding value and as
                        // the width of the spacer between icon and text.
                        Modifier padded = LayoutKt.paddingSymmetric(modifier, 10, spacing);
                        // Top alignment, unlike the centred rows elsewhere, keeps the 15-unit icon
                        // level with the top of the text when the text runs onto several lines.
                        VerticalAlignment top = AlignmentKt.TOP;
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, top, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(padded, composer);
                        NodeFactory constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals);
                        Updater.set(keyHash, composer, ComposeUiNode.SetCompositeKeyHash);
                        Updater.reconcile(composer, ComposeUiNode.ReconcileNode);
                        Updater.set(materialized, composer, ComposeUiNode.SetModifier);
                        ImageVector icon = android.support.v4.media.session.a_2.s();
                        long iconTint = ColorFactory.fromArgb(4286436348L);
                        IconKt.icon(icon, null, SizeKt.size(modifier, 15), iconTint, composer, 3504, 0);
                        LayoutKt.spacer(SizeKt.width(modifier, spacing), composer);
                        FontFamily fontFamily = GuideMeScreenKt.getArabicFontFamily();
                        // Text at 11sp in the Arabic font, with an extra sp(17) argument and
                        // different trailing integers from the other badge texts.
                        TextKt.text("\u062a\u0642\u062f\u0645\u0643 \u0645\u0643\u062a\u0645\u0644 \u0645\u062d\u0644\u064a\u0627\u064b \u2014 \u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u062c\u062a\u064a\u0627\u0632 \u0627\u062e\u062a\u0628\u0627\u0631\u0627\u062a \u0627\u0644\u062f\u0631\u0648\u0633 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u062a\u0648\u062b\u064a\u0642\u0647\u0627 \u062e\u0627\u062f\u0645\u064a\u0627\u064b \u062b\u0645 \u0623\u0639\u062f \u0627\u0644\u062a\u062d\u0642\u0642.",
                                null, ColorFactory.fromArgb(4290438909L), TextUnits.sp(11), null, null, fontFamily,
                                0L, null, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer, 12607878, 48,
                                259946);
                        // Closes the row opened for index 18.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        IconKt.icon(SymbolSet.navigationIcon(), null, null, ColorKt.getAccent(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                // Index 20 delegates to emailNoticeContent with the same arguments.
                return emailNoticeContent(obj, obj2);
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 21: a text passing 0L for both colour and size, where the other
                        // texts pass explicit colours.
                        TextKt.text("\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a \u0627\u0644\u062c\u062f\u064a\u062f",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 22: the hint icon in the secondary text colour.
                        IconKt.icon(SparkleIcons.hintIcon(), null, null, ColorKt.getTextSecondary(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Index 23: a title read from the conversation_course_title resource with
                        // this composer.
                        TextKt.text(ResourceHelpers.stringResource(R.string.conversation_course_title, composer), null,
                                ColorKt.getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                // Indexes 24 to 28 hand the same (obj, obj2) pair to private helpers, which return
                // Unit like the inline cases.
                return navigationIconPrimary(obj, obj2);
            case 25:
                return diagnosticsTitle(obj, obj2);
            case 26:
                return navigationIconAccent(obj, obj2);
            case 27:
                return navigationIconAccentAlt(obj, obj2);
            case 28:
                return dimmedIcon(obj, obj2);
            // Catches every index outside 0 to 28, negatives included.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // Default body: the icon from this helper, drawn at 28 units in the accent
                        // colour.
                        ImageVector icon = com.bumptech.glide.c_2.z();
                        long accent = ColorKt.getAccent();
                        IconKt.icon(icon, null, SizeKt.size(modifier, 28), accent, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
