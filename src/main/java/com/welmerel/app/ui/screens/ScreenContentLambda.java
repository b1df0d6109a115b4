/*
 * Packs thirty small UI fragments into one Function2, and the fixed $id$ picks which fragment
 * invoke runs: icons, text labels, short icon-and-label rows, a card with a circular badge, a PRO
 * badge and a level card. Every branch takes a Composer and an Integer of change flags and asks
 * shouldExecute whether to draw; if not, it calls skipToGroupEnd. Every branch then returns
 * Unit.INSTANCE. The rows, boxes and columns are built by hand: each node is opened with
 * startReusableNode, created or reused, given its measure policy, composition locals, key hash and
 * modifier, filled with children and closed with end(true). Three branches build filled vector
 * icons when their static field is still null and store them there for later runs.
 */
package com.welmerel.app.ui.screens;

import appicons.AppIcons;
import checks.PreconditionChecker;
import com.welmerel.app.R;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import filled.IconsFilled;
import font.FontWeight;
import foundation.BackgroundKt;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import graphics.TintFilter;
import iconsource.IconSourceB;
import labels.PreviousLabelProvider;
import callbacks.AlignmentVerticalHolder;
import callbacks.Arrangement;
import callbacks.BoxLayout;
import callbacks.BoxLayoutFactory;
import layout.ColumnLayout;
import callbacks.ColumnMeasurePolicy;
import callbacks.SizeModifiers;
import layout.VerticalMeasurePolicy;
import callbacks.WeightElement;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import app.ui.compose2.HorizontalDividerComposable;
import material.ProgressIndicatorComposable;
import app.ui.compose2.TextComposable;
import measure.BoxMeasurePolicy;
import navigation.NavArgumentBuilder;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeUiNode;
import node.NodeSetter;
import outlined.IconsOutlined;
import pathutils.StringConcatKt;
import resources.RangeUtils;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import app.coroutines2.CompositionLocalMap;
import shapes.CircleShapeKt;
import slider.SliderMath;
import app.parse.TextStyle;
import ui.AlignmentHolder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierHelper;
import kotlin.Unit;
import units.DimensStrings;
import vector.ContentDescriptor;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.PathBuilder;
import app.ui.lambdas.ViewHelpers;
import com.welmerel.app.ui.components.CommonComponentsKt;
import com.welmerel.app.ui.components.ProAccessGateKt;

/**
 * Implements the two-argument function type so that one instance can be passed wherever content
 * taking a composer and change flags is expected. What it draws is fixed when it is constructed,
 * so callers create one instance per fragment id.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke and is never changed after construction, since it is final.
     * Values 0 to 28 each have their own case, and 27 delegates to renderContent. Any other value,
     * including 29 or a negative number, falls to the default branch and shows the
     * listening-course title.
     */
    public final int $id$;

    /**
     * Stores the id without range checks, so an out-of-range value only shows up as the default
     * fragment being drawn.
     */
    public ScreenContentLambda(int i) {
        this.$id$ = i;
    }

    /**
     * Both arguments are cast without checks. A first argument that is not a Composer, or a second
     * that is not an Integer, throws ClassCastException, and a null second argument throws
     * NullPointerException when it is unboxed. Each branch returns Unit.INSTANCE, whether it drew
     * or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch tests the stored id, not the arguments, so one instance draws the same
        // fragment on every call and only its inputs from the composer can vary.
        switch (this.$id$) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Passes the lowest flag bit and a flag that is false only when the two low bits
                // equal 2. For example, flags 6 give 6 & 3 = 2, so the second value is false and
                // the low bit is 0. Flags 3 give true and a low bit of 1. This same test opens
                // every branch in the file.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The message is looked up by resource id through the composer each time this
                    // block runs. All other Text parameters are left at null, zero or false, with
                    // only the trailing int arguments set.
                    TextComposable.Text(RangeUtils.stringResource(R.string.delete_chat_msg, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false. skipToGroupEnd moves the composer
                    // past this group without emitting anything new, so the content drawn on an
                    // earlier pass stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Back icon with no content description, tinted with the shared icon tint.
                    // Cases 8 and 28 contain the same call.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getIconTint(), composer2, 48, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    // modifier2 is the empty base modifier. It gets 8 of padding here and is
                    // reused below as the base for the icon size and the spacer width.
                    Modifier modifierPaddedModifier6 = Arrangement.paddedModifier(modifier2, 8);
                    // Passes AlignmentVerticalHolder.CENTER as the first argument, where the rows
                    // in cases 6, 20, 21 and 24 pass START. Only this row differs in that
                    // argument.
                    ColumnMeasurePolicy columnMeasurePolicyA = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.CENTER, AlignmentHolder.CENTER_VERTICALLY, composer3, 54);
                    // The key hash and the current composition locals are read before
                    // startReusableNode and written into the node after it is created or reused.
                    // The same gather-then-set order repeats for every hand-built node in this
                    // file.
                    int compoundKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope = composer3.getCurrentCompositionLocalMap();
                    // The padded modifier is materialized against this composer before it is
                    // stored on the node through setModifier.
                    Modifier modifierC = ModifierHelper.materialize(modifierPaddedModifier6, composer3);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.constructor;
                    // On a pass where the composer is inserting, a new node is made from the
                    // factory. Otherwise the existing node at this position is reused, and the
                    // setters below update its properties.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Measure policy, composition locals, key hash, key-hash apply and modifier
                    // are written in this order for each node. The order is kept the same wherever
                    // a node is built in this file.
                    ComposerKt.set(columnMeasurePolicyA, composer3, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope, composer3, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash, composer3, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyKeyHash(composer3, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC, composer3, ComposeNodeCompanion.setModifier);
                    // The icon and the label both read ColorKt.getLiveColor(), so the 14-unit icon
                    // and the text share one colour and change together.
                    ContentDescriptor contentDescriptorJ = AppIcons.getChatIcon();
                    long jH = ColorKt.getLiveColor();
                    HorizontalDividerComposable.Icon(contentDescriptorJ, null, SizeModifiers.size(modifier2, 14), jH, composer3, 432, 0);
                    // An 8-unit-wide spacer separates the 14-unit icon from the label.
                    Arrangement.spacer(SizeModifiers.width(modifier2, 8), composer3);
                    // Label at 11 sp and bold in the live colour. Every other Text parameter keeps
                    // its empty or zero value.
                    TextComposable.Text("وضع الاتصال المباشر نشط (Hands-Free)", null, ColorKt.getLiveColor(), DimensStrings.sp(11), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0, 262058);
                    // Closes the row node opened by startReusableNode. Each start in this file
                    // needs a matching end(true), or content emitted afterwards would be placed
                    // inside this row.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Placeholder text from a string resource, with only the font size set, to 16
                    // sp.
                    TextComposable.Text(RangeUtils.stringResource(R.string.chat_placeholder, composer4), null, 0L, DimensStrings.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262126);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Draws a 26-unit icon and passes 0L as the colour argument, where most other
                    // Icon calls pass a real tint. The final argument is 8 here rather than 0 or
                    // 4.
                    HorizontalDividerComposable.Icon(NavArgumentBuilder.getIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 26), 0L, composer5, 432, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Small 14-unit icon tinted with the shared icon tint. No content description
                    // is given.
                    ContentDescriptor iconSource = IconSourceB.getIcon();
                    long jE = ColorKt.getIconTint();
                    HorizontalDividerComposable.Icon(iconSource, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 14), jE, composer6, 432, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = (Integer) obj2;
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Row padded by 12 and 10 through paddedModifierXY. Children start at the
                    // leading edge and are centred vertically.
                    Modifier modifierPaddedModifierXY = Arrangement.paddedModifierXY(ModifierCompanion.INSTANCE, 12, 10);
                    ColumnMeasurePolicy columnMeasurePolicyA2 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer7, 48);
                    int compoundKeyHash2 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope2 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ModifierHelper.materialize(modifierPaddedModifierXY, composer7);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeCompanion.constructor;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory2);
                    } else {
                        composer7.useNode();
                    }
                    ComposerKt.set(columnMeasurePolicyA2, composer7, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope2, composer7, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash2, composer7, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyKeyHash(composer7, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC2, composer7, ComposeNodeCompanion.setModifier);
                    // One progress colour is read for both the spinner and the label, so they
                    // always match.
                    long jB = ColorKt.getProgressColor();
                    // Circular progress indicator sized 14 units, with 2 passed as its third
                    // argument. The remaining arguments keep their zero values.
                    ProgressIndicatorComposable.CircularProgressIndicator(SizeModifiers.size(ModifierCompanion.INSTANCE, 14), jB, 2, 0L, 0, 0.0f, composer7, 390, 56);
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 8), composer7);
                    // Label at 14 sp in the progress colour, placed after the spinner and an
                    // 8-unit spacer.
                    TextComposable.Text("🎙️ جارٍ تحليل كلامك...", null, ColorKt.getProgressColor(), DimensStrings.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 24582, 0, 262122);
                    // Ends the row so the spinner and label stay its only children.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = (Integer) obj2;
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    ContentDescriptor contentDescriptorO = PreviousLabelProvider.getHintIcon();
                    // The secondary colour at 0.8 alpha is used as the tint.
                    long jC = Color2.withAlpha(0.8f, ColorKt.getSecondaryColor());
                    AppTheme.INSTANCE.getClass();
                    // The icon size is read from the theme dimens through the composer on each
                    // run, so it follows whatever dimens the current theme supplies.
                    HorizontalDividerComposable.Icon(contentDescriptorO, null, SizeModifiers.size(ModifierCompanion.INSTANCE, AppTheme.getDimens(composer8).getIconSize()), jC, composer8, 48, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                if (composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // Same call as cases 1 and 28: back icon, no description, shared icon tint.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getIconTint(), composer9, 48, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = (Integer) obj2;
                if (composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    // Close icon with a content description string, so assistive services can
                    // announce it; the other close icons in cases 22 and 23 pass none.
                    HorizontalDividerComposable.Icon(IconsOutlined.getCloseIcon(), "إغلاق", null, ColorKt.getIconTint(), composer10, 48, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                if (composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    // Reads the ColorScheme from its composition local and takes its labelStyle as
                    // the base text style.
                    TextStyle typography = ((ColorScheme) composer11.consume(ColorSchemeKey.LOCAL)).labelStyle;
                    // Passes an explicit text colour, bold weight and the app font family
                    // alongside the label style read above.
                    TextComposable.Text("جاري فتح الدرس…", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer11, 14155782, 0, 130874);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue12 = (Integer) obj2;
                if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    // Back icon tinted by a fixed ARGB literal instead of a theme colour. Case 12
                    // is identical, so editing one leaves the other unchanged.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorFactory.fromArgb(4294940672L), composer12, 3120, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue13 = (Integer) obj2;
                if (composer13.shouldExecute(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    // Duplicate of case 11; both need the same edit if the tint or icon changes.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorFactory.fromArgb(4294940672L), composer13, 3120, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int iIntValue14 = (Integer) obj2;
                if (composer14.shouldExecute(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    ContentDescriptor contentDescriptorJ2 = AppIcons.getChatIcon();
                    long jE2 = ColorKt.getIconTint();
                    // Chat icon at 26 units with an English content description. Case 2 uses the
                    // same icon at 14 units with no description.
                    HorizontalDividerComposable.Icon(contentDescriptorJ2, "Discuss Lesson", SizeModifiers.size(ModifierCompanion.INSTANCE, 26), jE2, composer14, 432, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int iIntValue15 = (Integer) obj2;
                if (composer15.shouldExecute(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    // Builds the icon vector once and caches it
                    ContentDescriptor videoIcon = com.bumptech.glide.c_2.g;
                    // A null field means no vector has been stored yet, so the full path is built
                    // below. Otherwise the stored vector is drawn straight away.
                    if (videoIcon == null) {
                        // Named vector on a 24-unit square. The last argument, 96, is passed
                        // through as given.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OndemandVideo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        // The path is filled with black, and a separate tint is handed to Icon
                        // each time it is drawn.
                        TintFilter tintFilter = new TintFilter(Color2.BLACK);
                        PathBuilder pathBuilder = ViewHelpers.INSTANCE.newPathLineTo(21.0f, 3.0f, 3.0f, 3.0f);
                        // If the pen stands at (3,3) after newPathLineTo, these steps trace the
                        // outer frame. A corner curve goes to (1,5), down 12 to (1,17), and a
                        // curve to (3,19). Then right 5 to (8,19), down 2 to (8,21), right 8 to
                        // (16,21), up 2 to (16,19) and right 5 to (21,19). Finally a curve to
                        // (22.99,17), a line to (23,5) and a corner curve back to (21,3).
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                        pathBuilder.lineTo(23.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // Both calls describe the inner area between (3,5) and (21,17). That is
                        // the size 18 by 12, since 21 minus 3 is 18 and 17 minus 5 is 12.
                        StringConcatKt.addPathSegments(pathBuilder, 21.0f, 17.0f, 3.0f, 17.0f);
                        ViewHelpers.addRectOutline(pathBuilder, 3.0f, 5.0f, 18.0f, 12.0f);
                        // A new subpath starts at (16,11) and is passed with the values -7, 4, 9
                        // and 7 to m1_2.C.
                        pathBuilder.moveTo(16.0f, 11.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(pathBuilder, -7.0f, 4.0f, 9.0f, 7.0f);
                        // All the path nodes are added as a single path with the black fill
                        // created above.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, tintFilter, 14336);
                        videoIcon = builder.build();
                        // Stores the built vector so later runs take the non-null branch and skip
                        // rebuilding.
                        com.bumptech.glide.c_2.g = videoIcon;
                    }
                    long jE3 = ColorKt.getIconTint();
                    // Drawn at 26 units, tinted with the icon tint and given an Arabic content
                    // description.
                    HorizontalDividerComposable.Icon(videoIcon, "تشغيل الدرس كفيديو", SizeModifiers.size(ModifierCompanion.INSTANCE, 26), jE3, composer15, 432, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int iIntValue16 = (Integer) obj2;
                if (composer16.shouldExecute(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    // Gray at 0.7 alpha is used as the tint, with no content description.
                    HorizontalDividerComposable.Icon(IconsFilled.getIcon(), null, null, Color2.withAlpha(0.7f, Color2.GRAY), composer16, 3120, 4);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int iIntValue17 = (Integer) obj2;
                if (composer17.shouldExecute(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    // Builds the icon vector once and caches it
                    ContentDescriptor previousIcon = android.support.v4.media.session.a_2.i;
                    // Null means nothing is stored yet, so the two subpaths below are built.
                    if (previousIcon == null) {
                        // Named vector on a 24-unit square, with the same builder arguments as
                        // case 14.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        TintFilter tintFilter2 = new TintFilter(Color2.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder(0);
                        // Traces a bar 2 wide and 12 tall: from (6,6) right to (8,6), down to
                        // (8,18), left to (6,18), then closed back to (6,6).
                        pathBuilder2.moveTo(6.0f, 6.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.lineTo(6.0f, 18.0f);
                        pathBuilder2.close();
                        // The second subpath starts at (9.5,12), and m1_2.C is given 8.5, 6, 18
                        // and 6 to complete it.
                        pathBuilder2.moveTo(9.5f, 12.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(pathBuilder2, 8.5f, 6.0f, 18.0f, 6.0f);
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, tintFilter2, 14336);
                        previousIcon = builder2.build();
                        // Writes the vector back so later runs reuse it.
                        android.support.v4.media.session.a_2.i = previousIcon;
                    }
                    // Tinted with the text colour rather than the icon tint, like cases 17 to 19.
                    HorizontalDividerComposable.Icon(previousIcon, null, null, ColorKt.getTextColor(), composer17, 48, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int iIntValue18 = (Integer) obj2;
                if (composer18.shouldExecute(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    // Builds the icon vector once and caches it
                    ContentDescriptor nextIcon = PreviousLabelProvider.skipNextIcon;
                    // Null means nothing is stored yet, so the path below is built.
                    if (nextIcon == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType3 = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        TintFilter tintFilter3 = new TintFilter(Color2.BLACK);
                        // startPathWithLine and m1_2.w are given the values shown. The bar below
                        // is then added as its own subpath.
                        PathBuilder pathBuilder3 = ViewHelpers.startPathWithLine(6.0f, 18.0f, 8.5f, -6.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.w(pathBuilder3, 6.0f, 6.0f, 12.0f);
                        // Traces the bar from (16,6) down to (16,18), right to (18,18), up to
                        // (18,6), left back to (16,6), then closes it. This is the same 2 by 12
                        // size as the bar in case 16, which spans x from 6 to 8.
                        pathBuilder3.moveTo(16.0f, 6.0f);
                        pathBuilder3.verticalLineToRelative(12.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(6.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, tintFilter3, 14336);
                        nextIcon = builder3.build();
                        // Stores the vector in PreviousLabelProvider.skipNextIcon for reuse.
                        PreviousLabelProvider.skipNextIcon = nextIcon;
                    }
                    HorizontalDividerComposable.Icon(nextIcon, null, null, ColorKt.getTextColor(), composer18, 48, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int iIntValue19 = (Integer) obj2;
                if (composer19.shouldExecute(iIntValue19 & 1, (iIntValue19 & 3) != 2)) {
                    // Cases 18 and 19 differ only in which o0_2 getter supplies the icon. Both use
                    // the text colour and no description.
                    HorizontalDividerComposable.Icon(androidx.room.o0_2.p(), null, null, ColorKt.getTextColor(), composer19, 48, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int iIntValue20 = (Integer) obj2;
                if (composer20.shouldExecute(iIntValue20 & 1, (iIntValue20 & 3) != 2)) {
                    HorizontalDividerComposable.Icon(androidx.room.o0_2.r(), null, null, ColorKt.getTextColor(), composer20, 48, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int iIntValue21 = (Integer) obj2;
                // Same shouldExecute test as the other cases, with the two inputs first held in
                // locals.
                boolean changed = (iIntValue21 & 3) != 2;
                int changedBit = iIntValue21 & 1;
                androidx.compose.runtime.Applier<?> applier = composer21.applier;
                if (composer21.shouldExecute(changedBit, changed)) {
                    // One padding value of 16 is used for the row padding and is also passed to
                    // m1_2.A below, so changing it affects both.
                    float padding = 16;
                    Modifier modifierPaddedModifier7 = Arrangement.paddedModifier(ModifierCompanion.INSTANCE, padding);
                    ColumnMeasurePolicy columnMeasurePolicyA3 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer21, 48);
                    int compoundKeyHash3 = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope3 = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ModifierHelper.materialize(modifierPaddedModifier7, composer21);
                    ComposeUiNode.Companion.getClass();
                    // One node factory is used for all three nodes built in this case: the row,
                    // the badge box and the text column.
                    ComposeNodeFactory composeNodeFactory3 = ComposeNodeCompanion.constructor;
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(composeNodeFactory3);
                    } else {
                        composer21.useNode();
                    }
                    // The setters are held in locals so the row, box and column nodes all write
                    // the same properties in the same order.
                    NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                    ComposerKt.set(columnMeasurePolicyA3, composer21, setMeasurePolicy);
                    NodeSetter setCompositionLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
                    ComposerKt.set(currentCompositeLocalScope3, composer21, setCompositionLocalMap);
                    Integer keyHash = compoundKeyHash3;
                    NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    ComposerKt.set(keyHash, composer21, setCompositeKeyHash);
                    NodeSetter applyCompositeKeyHash = ComposeNodeCompanion.applyCompositeKeyHash;
                    ComposerKt.applyKeyHash(composer21, applyCompositeKeyHash);
                    NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                    ComposerKt.set(modifierC3, composer21, setModifier);
                    // The badge is a 44-unit circle filled with the card's ARGB colour at 0.2
                    // alpha. The same ARGB value tints the badge icon, the subtitle (at 0.8 alpha)
                    // and the trailing icon, so change all four together.
                    Modifier iconBackground = BackgroundKt.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 44), Color2.withAlpha(0.2f, ColorFactory.fromArgb(4289222135L)), CircleShapeKt.CIRCLE_SHAPE);
                    // The box centres its single child. The false argument is passed as given.
                    BoxMeasurePolicy boxMeasurePolicyD = BoxLayoutFactory.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                    // Each nested node reads its own key hash and locals just before it starts,
                    // since those values depend on the composer's position at that moment.
                    int boxKeyHash = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap boxLocalScope = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierBox = ModifierHelper.materialize(iconBackground, composer21);
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(composeNodeFactory3);
                    } else {
                        composer21.useNode();
                    }
                    ComposerKt.set(boxMeasurePolicyD, composer21, setMeasurePolicy);
                    ComposerKt.set(boxLocalScope, composer21, setCompositionLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer21, setCompositeKeyHash, composer21, applyCompositeKeyHash);
                    ComposerKt.set(modifierBox, composer21, setModifier);
                    ContentDescriptor contentDescriptorT = com.bumptech.glide.d_2.t();
                    long jD = ColorFactory.fromArgb(4289222135L);
                    // A 24-unit icon centred in the 44-unit circle leaves (44 - 24) / 2 = 10 units
                    // on every side.
                    HorizontalDividerComposable.Icon(contentDescriptorT, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 24), jD, composer21, 3504, 0);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(ModifierCompanion.INSTANCE, padding, composer21, composer21, true);
                    // Weight validation kept from the inlined weight modifier; the constant weight always passes
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill set to true is given to the text column, so it
                    // takes the row's leftover width around the fixed-size badge and trailing
                    // icon.
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    // The text column stacks its children from the top and aligns them to the
                    // start edge.
                    VerticalMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentVerticalHolder.TOP, AlignmentHolder.START, composer21, 0);
                    int columnKeyHash = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap columnLocalScope = composer21.getCurrentCompositionLocalMap();
                    // The weight element is used directly as the column's modifier, with no
                    // padding or size of its own.
                    Modifier modifierColumn = ModifierHelper.materialize(weightElement, composer21);
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(composeNodeFactory3);
                    } else {
                        composer21.useNode();
                    }
                    ComposerKt.set(columnPolicy, composer21, setMeasurePolicy);
                    ComposerKt.set(columnLocalScope, composer21, setCompositionLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer21, setCompositeKeyHash, composer21, applyCompositeKeyHash);
                    ComposerKt.set(modifierColumn, composer21, setModifier);
                    // Title at 15 sp, bold and white, in the app font family.
                    TextComposable.Text("ورشة الكتابة الإبداعية", null, Color2.WHITE, DimensStrings.sp(15), null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 14180742, 0, 261930);
                    // Subtitle at 11 sp, in the card colour at 0.8 alpha, with the app font
                    // family.
                    TextComposable.Text("تمرن على كتابة مواضيع حقيقية بذكاء", null, Color2.withAlpha(0.8f, ColorFactory.fromArgb(4289222135L)), DimensStrings.sp(11), null, null, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 12607878, 0, 261994);
                    // Closes the text column, the innermost open node, so the icon that follows is
                    // emitted outside it.
                    composer21.end(true);
                    ContentDescriptor contentDescriptorJ3 = androidx.room.o0_2.j();
                    long jD2 = ColorFactory.fromArgb(4289222135L);
                    // Trailing 18-unit icon in the same card ARGB colour as the badge icon.
                    HorizontalDividerComposable.Icon(contentDescriptorJ3, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), jD2, composer21, 3504, 0);
                    composer21.end(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int iIntValue22 = (Integer) obj2;
                if (composer22.shouldExecute(iIntValue22 & 1, (iIntValue22 & 3) != 2)) {
                    // A compact badge row padded by 6 and 2, with children at the start edge and
                    // centred vertically.
                    Modifier modifierPaddedModifierXY2 = Arrangement.paddedModifierXY(ModifierCompanion.INSTANCE, 6, 2);
                    ColumnMeasurePolicy columnMeasurePolicyA4 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer22, 48);
                    int compoundKeyHash4 = Long.hashCode(composer22.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope4 = composer22.getCurrentCompositionLocalMap();
                    Modifier modifierC4 = ModifierHelper.materialize(modifierPaddedModifierXY2, composer22);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory4 = ComposeNodeCompanion.constructor;
                    composer22.startReusableNode();
                    if (composer22.inserting) {
                        composer22.createNode(composeNodeFactory4);
                    } else {
                        composer22.useNode();
                    }
                    ComposerKt.set(columnMeasurePolicyA4, composer22, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope4, composer22, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash4, composer22, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyKeyHash(composer22, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC4, composer22, ComposeNodeCompanion.setModifier);
                    ContentDescriptor contentDescriptorK = SliderMath.getProIcon();
                    // The icon uses one ARGB literal and the text below another, so the two parts
                    // of the badge are tinted separately.
                    long jD3 = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.Icon(contentDescriptorK, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 12), jD3, composer22, 3504, 0);
                    // Only a 3-unit gap separates the 12-unit icon from the text.
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 3), composer22);
                    // Label at 10 sp in extra-bold weight.
                    TextComposable.Text("PRO", null, ColorFactory.fromArgb(4294959234L), DimensStrings.sp(10), null, FontWeight.EXTRA_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1597830, 0, 262058);
                    composer22.end(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                int iIntValue23 = (Integer) obj2;
                if (composer23.shouldExecute(iIntValue23 & 1, (iIntValue23 & 3) != 2)) {
                    ContentDescriptor contentDescriptorM = IconsOutlined.getCloseIcon();
                    long jI = ColorKt.getMutedColor();
                    // Close icon at 20 units in the muted colour, with no content description.
                    HorizontalDividerComposable.Icon(contentDescriptorM, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20), jI, composer23, 432, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                int iIntValue24 = (Integer) obj2;
                if (composer24.shouldExecute(iIntValue24 & 1, (iIntValue24 & 3) != 2)) {
                    Modifier modifier3 = ModifierCompanion.INSTANCE;
                    // The box has no padding or size and centres its one child, so the box is as
                    // large as that child.
                    BoxMeasurePolicy boxMeasurePolicyD2 = BoxLayoutFactory.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                    int compoundKeyHash5 = Long.hashCode(composer24.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope5 = composer24.getCurrentCompositionLocalMap();
                    Modifier modifierC5 = ModifierHelper.materialize(modifier3, composer24);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory5 = ComposeNodeCompanion.constructor;
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(composeNodeFactory5);
                    } else {
                        composer24.useNode();
                    }
                    ComposerKt.set(boxMeasurePolicyD2, composer24, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope5, composer24, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash5, composer24, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyKeyHash(composer24, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC5, composer24, ComposeNodeCompanion.setModifier);
                    ContentDescriptor contentDescriptorM2 = IconsOutlined.getCloseIcon();
                    long jF = Color2.WHITE;
                    // White close icon at 18 units. Compare the muted 20-unit icon in case 22.
                    HorizontalDividerComposable.Icon(contentDescriptorM2, null, SizeModifiers.size(modifier3, 18), jF, composer24, 3504, 0);
                    // Closes the box so the icon stays its only child.
                    composer24.end(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int iIntValue25 = (Integer) obj2;
                if (composer25.shouldExecute(iIntValue25 & 1, (iIntValue25 & 3) != 2)) {
                    // Row padded by 14 and 12, the roomiest padding among the rows in this file.
                    Modifier modifierPaddedModifierXY3 = Arrangement.paddedModifierXY(ModifierCompanion.INSTANCE, 14, 12);
                    ColumnMeasurePolicy columnMeasurePolicyA5 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer25, 48);
                    int compoundKeyHash6 = Long.hashCode(composer25.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope6 = composer25.getCurrentCompositionLocalMap();
                    Modifier modifierC6 = ModifierHelper.materialize(modifierPaddedModifierXY3, composer25);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory6 = ComposeNodeCompanion.constructor;
                    composer25.startReusableNode();
                    if (composer25.inserting) {
                        composer25.createNode(composeNodeFactory6);
                    } else {
                        composer25.useNode();
                    }
                    ComposerKt.set(columnMeasurePolicyA5, composer25, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope6, composer25, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash6, composer25, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.applyKeyHash(composer25, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC6, composer25, ComposeNodeCompanion.setModifier);
                    ContentDescriptor contentDescriptorT2 = com.bumptech.glide.c_2.t();
                    long jD4 = ColorFactory.fromArgb(4294948685L);
                    // An 18-unit icon with its own ARGB tint, followed by a 10-unit spacer before
                    // the question text.
                    HorizontalDividerComposable.Icon(contentDescriptorT2, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), jD4, composer25, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 10), composer25);
                    // Question text at 13 sp and bold, in the text colour with the app font
                    // family.
                    TextComposable.Text("هل ترغب في تلخيص الدرس ببساطة واختصار لتفهمه؟", null, ColorKt.getTextColor(), DimensStrings.sp(13), null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 14180358, 0, 261930);
                    composer25.end(true);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                int iIntValue26 = (Integer) obj2;
                if (composer26.shouldExecute(iIntValue26 & 1, (iIntValue26 & 3) != 2)) {
                    // Bold loading label in the text colour, with the default font and size.
                    TextComposable.Text("جاري تحضير الدرس...", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 1572870, 0, 262074);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int iIntValue27 = (Integer) obj2;
                if (composer27.shouldExecute(iIntValue27 & 1, (iIntValue27 & 3) != 2)) {
                    // A new LevelInfo is built on every run, with a level code, an Arabic title
                    // and the real field read from e_2.x().
                    LevelInfo levelInfo = new LevelInfo("A1", "المستوى الأول", com.bumptech.glide.e_2.x().real);
                    // The remembered slot holds the click callback across runs. Only when it still
                    // holds ComposerEmpty.EMPTY is a new i_2(6) made and stored, so LevelCard
                    // receives the same instance on later runs.
                    Object objM = composer27.rememberedValue();
                    if (objM == ComposerEmpty.EMPTY) {
                        objM = new com.unity3d.services.core.di.i_2(6);
                        composer27.updateRememberedValue(objM);
                    }
                    // Passes true and 30 as given, with the remembered object cast to Function0.
                    LevelsScreenKt.LevelCard(levelInfo, true, 30, (Function0) objM, composer27, 3504);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Case 27's body lives in renderContent. It returns that method's Unit.INSTANCE
                // unchanged.
                return renderContent(obj, obj2);
            case 28:
                Composer composer28 = (Composer) obj;
                int iIntValue28 = (Integer) obj2;
                if (composer28.shouldExecute(iIntValue28 & 1, (iIntValue28 & 3) != 2)) {
                    // Same back icon call as cases 1 and 8.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getIconTint(), composer28, 48, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Runs for id 29 and for any id outside 0 to 28.
                Composer composer29 = (Composer) obj;
                int iIntValue29 = (Integer) obj2;
                if (composer29.shouldExecute(iIntValue29 & 1, (iIntValue29 & 3) != 2)) {
                    // Title text from a string resource, in the text colour.
                    TextComposable.Text(RangeUtils.stringResource(R.string.listening_course_title, composer29), null, ColorKt.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Uses the same cast and shouldExecute test as the branches in invoke. The casts throw for
     * wrong or null arguments in the same way.
     */
    private final Object renderContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Bold title in the text colour with the app font family and the default size.
            TextComposable.Text("استمع وأجب", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
