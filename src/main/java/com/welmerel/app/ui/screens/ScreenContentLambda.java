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
import node.NodeApplier;
import node.NodeOperation;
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
import unit.Unit;
import units.DimensStrings;
import vector.ContentDescriptor;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.PathBuilder;
import app.ui.lambdas.ViewHelpers;
import com.welmerel.app.ui.components.CommonComponentsKt;
import com.welmerel.app.ui.components.ProAccessGateKt;

/**
 * Each instance renders one fixed block chosen by $id$, which is set once in the constructor and
 * never changed. Ids 0 to 28 have their own branch; any other value, negative or above 28, falls
 * to the default branch and shows the listening course title. Every branch returns Unit.INSTANCE.
 */
public final class ScreenContentLambda implements Function2 {
    public final int $id$;

    public ScreenContentLambda(int i) {
        this.$id$ = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Callers must pass a Composer and an Integer. Any other type fails with
        // ClassCastException at the cast, and a null second argument throws NullPointerException
        // when it is unboxed to int.
        switch (this.$id$) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // Only the low two bits of the second argument are read. Bit 0 is passed as is,
                // and the flag is true unless those two bits equal binary 10. For example, 2 gives
                // (0, false), 3 gives (1, true), and 6 gives (0, false) because 6 & 3 is 2. When
                // shouldExecute returns false, nothing is emitted and the group is skipped to its
                // end.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    TextComposable.Text(RangeUtils.stringResource(R.string.delete_chat_msg, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Cases 1, 8 and 28 draw the same back icon with the same tint. They are
                    // separate branches, so editing one leaves the others unchanged.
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
                    Modifier modifierPaddedModifier6 = Arrangement.paddedModifier(modifier2, 8);
                    ColumnMeasurePolicy columnMeasurePolicyA = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.CENTER, AlignmentHolder.CENTER_VERTICALLY, composer3, 54);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves, so 0x1_0000_0001 becomes 1 ^ 1 = 0. Distinct keys can therefore
                    // share a hash.
                    int compoundKeyHash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope = composer3.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node is started, against the
                    // composer as it stands at this point.
                    Modifier modifierC = ModifierHelper.materialize(modifierPaddedModifier6, composer3);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.constructor;
                    composer3.startReusableNode();
                    // A new node is built only while the composer is inserting. On every other
                    // pass the node already at this position is reused, and the setters below only
                    // update it.
                    if (composer3.inserting) {
                        composer3.createNode(composeNodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerKt.set(columnMeasurePolicyA, composer3, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(currentCompositeLocalScope, composer3, ComposeNodeCompanion.setCompositionLocalMap);
                    ComposerKt.set(compoundKeyHash, composer3, ComposeNodeCompanion.setCompositeKeyHash);
                    // applyKeyHash runs after the key hash has been set on the line above, so it
                    // sees the current value.
                    ComposerKt.applyKeyHash(composer3, ComposeNodeCompanion.applyCompositeKeyHash);
                    ComposerKt.set(modifierC, composer3, ComposeNodeCompanion.setModifier);
                    ContentDescriptor contentDescriptorJ = AppIcons.getChatIcon();
                    long jH = ColorKt.getLiveColor();
                    HorizontalDividerComposable.Icon(contentDescriptorJ, null, SizeModifiers.size(modifier2, 14), jH, composer3, 432, 0);
                    Arrangement.spacer(SizeModifiers.width(modifier2, 8), composer3);
                    TextComposable.Text("وضع الاتصال المباشر نشط (Hands-Free)", null, ColorKt.getLiveColor(), DimensStrings.sp(11), null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597446, 0, 262058);
                    // Closes the row opened by startReusableNode above. The icon, spacer and text
                    // emitted before it are its children, in that order. Removing this call leaves
                    // that start without its matching end.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    TextComposable.Text(RangeUtils.stringResource(R.string.chat_placeholder, composer4), null, 0L, DimensStrings.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262126);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    HorizontalDividerComposable.Icon(NavArgumentBuilder.getIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 26), 0L, composer5, 432, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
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
                    Modifier modifierPaddedModifierXY = Arrangement.paddedModifierXY(ModifierCompanion.INSTANCE, 12, 10);
                    ColumnMeasurePolicy columnMeasurePolicyA2 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer7, 48);
                    int compoundKeyHash2 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope2 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = ModifierHelper.materialize(modifierPaddedModifierXY, composer7);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeCompanion.constructor;
                    // This follows the same node sequence as case 2: node creation only while
                    // inserting, then measure policy, locals, key hash, key-hash apply and
                    // modifier, in that order.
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
                    long jB = ColorKt.getProgressColor();
                    ProgressIndicatorComposable.CircularProgressIndicator(SizeModifiers.size(ModifierCompanion.INSTANCE, 14), jB, 2, 0L, 0, 0.0f, composer7, 390, 56);
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 8), composer7);
                    TextComposable.Text("🎙️ جارٍ تحليل كلامك...", null, ColorKt.getProgressColor(), DimensStrings.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 24582, 0, 262122);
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
                    long jC = Color2.withAlpha(0.8f, ColorKt.getSecondaryColor());
                    AppTheme.INSTANCE.getClass();
                    // The icon size is read from the theme dimensions on each pass rather than
                    // fixed. The tint is the secondary colour at 80% alpha.
                    HorizontalDividerComposable.Icon(contentDescriptorO, null, SizeModifiers.size(ModifierCompanion.INSTANCE, AppTheme.getDimens(composer8).getIconSize()), jC, composer8, 48, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                if (composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getIconTint(), composer9, 48, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = (Integer) obj2;
                if (composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    // Only this branch and cases 13 and 14 give the icon a description string; the
                    // other icons pass null.
                    HorizontalDividerComposable.Icon(IconsOutlined.getCloseIcon(), "إغلاق", null, ColorKt.getIconTint(), composer10, 48, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                if (composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    // The label style is read from the colour scheme through ColorSchemeKey.LOCAL.
                    // Colour, weight and font family are passed as separate arguments alongside
                    // it.
                    TextStyle typography = ((ColorScheme) composer11.consume(ColorSchemeKey.LOCAL)).labelStyle;
                    TextComposable.Text("جاري فتح الدرس…", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer11, 14155782, 0, 130874);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue12 = (Integer) obj2;
                if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    // Cases 11 and 12 are identical. Both tint with a fixed ARGB value instead of
                    // a colour from ColorKt, so theme changes in ColorKt do not reach them.
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorFactory.fromArgb(4294940672L), composer12, 3120, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int iIntValue13 = (Integer) obj2;
                if (composer13.shouldExecute(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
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
                    // The field is static, so one built vector is shared by every instance and
                    // every call. It is rebuilt only while the field still holds null.
                    if (videoIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.OndemandVideo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        TintFilter tintFilter = new TintFilter(Color2.BLACK);
                        PathBuilder pathBuilder = ViewHelpers.startPathAt(21.0f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        // After the lower-left corner, the outline runs 5 right, 2 down, 8 right,
                        // 2 up and 5 right. This gives a tab 8 wide and 2 deep on the bottom edge,
                        // with 5 + 8 + 5 = 18 units of horizontal travel in total. Changing one of
                        // these lengths without its partner leaves the outline misaligned.
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                        pathBuilder.lineTo(23.0f, 5.0f);
                        pathBuilder.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
                        StringConcatKt.addPathSegments(pathBuilder, 21.0f, 17.0f, 3.0f, 17.0f);
                        ViewHelpers.addRectOutline(pathBuilder, 3.0f, 5.0f, 18.0f, 12.0f);
                        pathBuilder.moveTo(16.0f, 11.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(pathBuilder, -7.0f, 4.0f, 9.0f, 7.0f);
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, tintFilter, 14336);
                        videoIcon = builder.build();
                        // The field is assigned only after build() returns. If building throws,
                        // the field stays null and the next call tries again.
                        com.bumptech.glide.c_2.g = videoIcon;
                    }
                    long jE3 = ColorKt.getIconTint();
                    // Size 26 matches the icons in cases 4 and 13.
                    HorizontalDividerComposable.Icon(videoIcon, "تشغيل الدرس كفيديو", SizeModifiers.size(ModifierCompanion.INSTANCE, 26), jE3, composer15, 432, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int iIntValue16 = (Integer) obj2;
                if (composer16.shouldExecute(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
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
                    if (previousIcon == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType2 = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        TintFilter tintFilter2 = new TintFilter(Color2.BLACK);
                        PathBuilder pathBuilder2 = new PathBuilder(0);
                        // Left bar of the glyph. It goes from (6,6) right 2 to (8,6), down 12 to
                        // (8,18), back to (6,18), then closes, giving a 2 by 12 rectangle.
                        pathBuilder2.moveTo(6.0f, 6.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(12.0f);
                        pathBuilder2.lineTo(6.0f, 18.0f);
                        pathBuilder2.close();
                        // The second shape starts at (9.5, 12), level with the vertical middle of
                        // the 6-to-18 bar.
                        pathBuilder2.moveTo(9.5f, 12.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(pathBuilder2, 8.5f, 6.0f, 18.0f, 6.0f);
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, tintFilter2, 14336);
                        previousIcon = builder2.build();
                        // Assigned only after build() returns, so a failed build leaves the field
                        // null and is retried on the next call.
                        android.support.v4.media.session.a_2.i = previousIcon;
                    }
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
                    if (nextIcon == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType3 = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                        TintFilter tintFilter3 = new TintFilter(Color2.BLACK);
                        PathBuilder pathBuilder3 = ViewHelpers.startPathWithLine(6.0f, 18.0f, 8.5f, -6.0f);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.w(pathBuilder3, 6.0f, 6.0f, 12.0f);
                        // Right bar. It goes from (16,6) down 12 to (16,18), right 2 to (18,18),
                        // up to y 6 and back left 2 to (16,6). The result is a 2 by 12 rectangle
                        // that mirrors the left bar of case 16 across x = 12 (24 − 8 = 16, 24 − 6
                        // = 18).
                        pathBuilder3.moveTo(16.0f, 6.0f);
                        pathBuilder3.verticalLineToRelative(12.0f);
                        pathBuilder3.horizontalLineToRelative(2.0f);
                        pathBuilder3.verticalLineTo(6.0f);
                        pathBuilder3.horizontalLineToRelative(-2.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, tintFilter3, 14336);
                        nextIcon = builder3.build();
                        // Assigned only after build() returns, so a failed build leaves the field
                        // null and is retried on the next call.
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
                boolean changed = (iIntValue21 & 3) != 2;
                int changedBit = iIntValue21 & 1;
                NodeApplier applier = composer21.applier;
                if (composer21.shouldExecute(changedBit, changed)) {
                    // This one value pads the row on all sides and is passed again further down,
                    // so changing it changes both places.
                    float padding = 16;
                    Modifier modifierPaddedModifier7 = Arrangement.paddedModifier(ModifierCompanion.INSTANCE, padding);
                    ColumnMeasurePolicy columnMeasurePolicyA3 = BoxLayout.rowMeasurePolicy(AlignmentVerticalHolder.START, AlignmentHolder.CENTER_VERTICALLY, composer21, 48);
                    int compoundKeyHash3 = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap currentCompositeLocalScope3 = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierC3 = ModifierHelper.materialize(modifierPaddedModifier7, composer21);
                    ComposeUiNode.Companion.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeNodeCompanion.constructor;
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(composeNodeFactory3);
                    } else {
                        composer21.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                    ComposerKt.set(columnMeasurePolicyA3, composer21, setMeasurePolicy);
                    NodeSetter setCompositionLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
                    ComposerKt.set(currentCompositeLocalScope3, composer21, setCompositionLocalMap);
                    Integer keyHash = compoundKeyHash3;
                    NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    ComposerKt.set(keyHash, composer21, setCompositeKeyHash);
                    NodeOperation applyCompositeKeyHash = ComposeNodeCompanion.applyCompositeKeyHash;
                    ComposerKt.applyKeyHash(composer21, applyCompositeKeyHash);
                    NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                    ComposerKt.set(modifierC3, composer21, setModifier);
                    // The 44-unit circle uses the accent colour at 20% alpha. The icon inside it
                    // uses the same colour at full strength, and the subtitle uses it at 80%. The
                    // three must change together to stay matched.
                    Modifier iconBackground = BackgroundKt.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 44), Color2.withAlpha(0.2f, ColorFactory.fromArgb(4289222135L)), CircleShapeKt.CIRCLE_SHAPE);
                    BoxMeasurePolicy boxMeasurePolicyD = BoxLayoutFactory.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap boxLocalScope = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierBox = ModifierHelper.materialize(iconBackground, composer21);
                    // This second node is nested inside the row, because the row has not been
                    // ended yet.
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
                    HorizontalDividerComposable.Icon(contentDescriptorT, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 24), jD, composer21, 3504, 0);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.A(ModifierCompanion.INSTANCE, padding, composer21, composer21, true);
                    // Weight validation kept from the inlined weight modifier; the constant weight always passes
                    if (!(1.0f > 0.0)) {
                        PreconditionChecker.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with true makes the text column take the width left over beside
                    // the circle and the trailing icon.
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    VerticalMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(AlignmentVerticalHolder.TOP, AlignmentHolder.START, composer21, 0);
                    int columnKeyHash = Long.hashCode(composer21.compoundKeyHash);
                    CompositionLocalMap columnLocalScope = composer21.getCurrentCompositionLocalMap();
                    Modifier modifierColumn = ModifierHelper.materialize(weightElement, composer21);
                    // The third node, the text column, is started here; the two texts below become
                    // its children.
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
                    TextComposable.Text("ورشة الكتابة الإبداعية", null, Color2.WHITE, DimensStrings.sp(15), null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 14180742, 0, 261930);
                    TextComposable.Text("تمرن على كتابة مواضيع حقيقية بذكاء", null, Color2.withAlpha(0.8f, ColorFactory.fromArgb(4289222135L)), DimensStrings.sp(11), null, null, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 12607878, 0, 261994);
                    // Ends the most recently started node, the text column. The arrow icon emitted
                    // after it therefore falls outside that column.
                    composer21.end(true);
                    ContentDescriptor contentDescriptorJ3 = androidx.room.o0_2.j();
                    long jD2 = ColorFactory.fromArgb(4289222135L);
                    HorizontalDividerComposable.Icon(contentDescriptorJ3, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), jD2, composer21, 3504, 0);
                    // Final end for the outer row started at the top of this branch.
                    composer21.end(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                int iIntValue22 = (Integer) obj2;
                if (composer22.shouldExecute(iIntValue22 & 1, (iIntValue22 & 3) != 2)) {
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
                    long jD3 = ColorFactory.fromArgb(4294948864L);
                    HorizontalDividerComposable.Icon(contentDescriptorK, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 12), jD3, composer22, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 3), composer22);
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
                    HorizontalDividerComposable.Icon(contentDescriptorM2, null, SizeModifiers.size(modifier3, 18), jF, composer24, 3504, 0);
                    composer24.end(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                int iIntValue25 = (Integer) obj2;
                if (composer25.shouldExecute(iIntValue25 & 1, (iIntValue25 & 3) != 2)) {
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
                    HorizontalDividerComposable.Icon(contentDescriptorT2, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), jD4, composer25, 3504, 0);
                    Arrangement.spacer(SizeModifiers.width(ModifierCompanion.INSTANCE, 10), composer25);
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
                    TextComposable.Text("جاري تحضير الدرس...", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 1572870, 0, 262074);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                int iIntValue27 = (Integer) obj2;
                if (composer27.shouldExecute(iIntValue27 & 1, (iIntValue27 & 3) != 2)) {
                    // A fresh LevelInfo is built on every pass; only the callback below is kept
                    // across passes.
                    LevelInfo levelInfo = new LevelInfo("A1", "المستوى الأول", com.bumptech.glide.e_2.x());
                    // The callback is created only on the first pass, while the slot still holds
                    // ComposerEmpty.EMPTY, and is then stored. Later passes get the same instance
                    // back, so LevelCard receives an unchanged callback each time.
                    Object objM = composer27.rememberedValue();
                    if (objM == ComposerEmpty.EMPTY) {
                        objM = new com.unity3d.services.core.di.i_2(6);
                        composer27.updateRememberedValue(objM);
                    }
                    LevelsScreenKt.LevelCard(levelInfo, true, 30, (Function0) objM, composer27, 3504);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Delegates to renderContent, which applies the same skip check as the other
                // branches.
                return renderContent(obj, obj2);
            case 28:
                Composer composer28 = (Composer) obj;
                int iIntValue28 = (Integer) obj2;
                if (composer28.shouldExecute(iIntValue28 & 1, (iIntValue28 & 3) != 2)) {
                    HorizontalDividerComposable.Icon(PreviousLabelProvider.getBackIcon(), null, null, ColorKt.getIconTint(), composer28, 48, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for every id outside 0 to 28, not only one specific value.
                Composer composer29 = (Composer) obj;
                int iIntValue29 = (Integer) obj2;
                if (composer29.shouldExecute(iIntValue29 & 1, (iIntValue29 & 3) != 2)) {
                    TextComposable.Text(RangeUtils.stringResource(R.string.listening_course_title, composer29), null, ColorKt.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Body of id 27, with the same contract as the branches of invoke: it takes a Composer and an
     * Integer and returns Unit.INSTANCE.
     */
    private final Object renderContent(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            TextComposable.Text("استمع وأجب", null, ColorKt.getTextColor(), 0L, null, FontWeight.BOLD, GuideMeScreenKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/**
 * Composable content shared by several screens; {@code classId} selects which body is drawn.
 */
final class NavScreenContentLambda implements pq.d_2 {
    /**
     * Selects the body that invoke draws. Values 0 to 11 each have their own branch; any other
     * value, including a negative one, falls to the default branch and draws the stats card.
     */
    public final int classId;
    /**
     * Never read directly by invoke's own logic; it is only captured by the action and content
     * objects that each branch builds.
     */
    public final k1.z0_2 state;
    /**
     * Used as navController in the branches and passed unchanged as the first argument of every
     * ProAccessGate call.
     */
    public final o8.l callback;

    /**
     * Takes state before callback. The constructor at the end takes the same two values in the
     * other order; both store all three fields, and the argument types decide which one a call
     * site gets.
     */
    public NavScreenContentLambda(k1.z0_2 state, o8.l callback, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        a2.o_2 modifier = a2.o_2.a;
        k1.c_2 empty = k1.k.a;
        o8.l navController = this.callback;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 value = state;
        switch (classId) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    int certificateCardIndex = CertificatesScreenKt.CertificateCardIndex;
                    // Every branch has the same gate: bit 0 of intValue and whether its low two
                    // bits differ from 2 go to S. When S returns false, V() runs and the branch
                    // builds nothing, so work belongs inside the true path.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The dismiss action is built and passed to m0 only when the value read
                        // back from P() equals k1.k.a. Later passes reuse that same instance, and
                        // nothing here rebuilds it when state changes.
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new CertificatesStateAction(value, 1);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        // Branches 1, 2 and 8 make the same call with the same trailing 3504; only
                        // the two texts and the dismiss action differ.
                        ProAccessGateKt.ProAccessGate(this.callback, "شهادات إتمام الكورسات والمستويات", "إصدار وتحميل شهادات إتمام المستويات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new BooleanStateSetter(value, 6);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "المعلم الذكي المساعد في الدروس", "سؤال المعلم الذكي المساعد وشرح الدروس متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            // Shows the same title and description as branch 0 but dismisses
                            // through BooleanStateSetter id 17 rather than CertificatesStateAction
                            // id 1, so the two certificate gates cannot be swapped for each other.
                            valueRef = new BooleanStateSetter(value, 17);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "شهادات إتمام الكورسات والمستويات", "إصدار وتحميل شهادات إتمام المستويات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Branches 3 and 4 build the same top bar and differ only in the content
                        // ids (10 and 27 here, 11 and 28 in branch 4) and in the integers passed
                        // to u1.e_2.e. Those integers are all different from one another in this
                        // file.
                        u1.d_2 title = u1.e_2.e(-1503434894, new ScreenSectionContent5(value, 10), composer);
                        u1.d_2 navigationIcon = u1.e_2.e(796229680, new BackNavigationContent(navController, 27), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u1.d_2 title = u1.e_2.e(1255030226, new ScreenSectionContent5(value, 11), composer);
                        u1.d_2 navigationIcon = u1.e_2.e(1742103952, new BackNavigationContent(navController, 28), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(changedBit, shouldCompose)) {
                        // The same 20 is applied around the outer column and passed again to the
                        // two helper calls after the button, so it sets both the outer and the
                        // section spacing.
                        float padding = 20;
                        a2.r_2 columnModifier = f0.d_2.C(modifier, padding);
                        f0.e_2 verticalArrangement = f0.j_2.c;
                        a2.g_2 horizontalAlignment = a2.b_2.H;
                        f0.a0_2 columnPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
                        a3.i_2.g.getClass();
                        // This constructor and the setters read below are shared by every node
                        // this branch opens.
                        a3.g_2 nodeConstructor = a3.h_2.b;
                        // Outer column node
                        composer.f0();
                        // Each node block repeats one sequence: read Long.hashCode(composer.T),
                        // composer.l() and the materialized modifier before f0(), call k or p0
                        // depending on composer.S, then apply policy, local map, key and modifier.
                        // A new block should keep this order.
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer compositeKey = hashCode;
                        a3.f_2 setCompositeKey = a3.h_2.g;
                        k1.f_2.H(compositeKey, composer, setCompositeKey);
                        a3.e_2 setKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, setKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnMaterialized, composer, setModifier);
                        // The clip uses cornerRadius 12, the same value as the icon box shape and
                        // the value handed to the helper after the icon, so changing it reshapes
                        // all three.
                        a2.r_2 cardFill = f0.j2_2.f(modifier, 1.0F);
                        float cornerRadius = 12;
                        a2.r_2 cardClip = e2.h_2.c(cardFill, n0.e_2.b(cornerRadius));
                        // Unlike the dismiss actions in the gate branches, the click handlers in
                        // this branch are rebuilt when h(navController) is true as well as on the
                        // first pass.
                        boolean changed = composer.h(navController);
                        Object value2 = composer.P();
                        if (changed || value2 == empty) {
                            value2 = new NavigationActionLambda2(navController, 13);
                            composer.m0(value2);
                        }
                        a2.r_2 cardClickable = z.n_2.n(cardClip, false, null, (pq.a_2) value2, 15);
                        // Clickable dictionary card
                        f0.a0_2 cardPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int cardHash = Long.hashCode(composer.T);
                        k1.m1_2 cardLocalMap = composer.l();
                        a2.r_2 cardMaterialized = a2.a_2.c(cardClickable, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(cardPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(cardLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(cardHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(cardMaterialized, composer, setModifier);
                        a2.r_2 headerFill = f0.j2_2.f(modifier, 1.0F);
                        f0.f_2 headerArrangement = f0.j_2.g;
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        // Header row
                        f0.f2_2 headerPolicy = f0.e2_2.a(headerArrangement, verticalAlignment, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        k1.m1_2 headerLocalMap = composer.l();
                        a2.r_2 headerMaterialized = a2.a_2.c(headerFill, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(headerPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(headerLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(headerMaterialized, composer, setModifier);
                        // Icon and title row
                        f0.f2_2 titleRowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int titleRowHash = Long.hashCode(composer.T);
                        k1.m1_2 titleRowLocalMap = composer.l();
                        a2.r_2 titleRowMaterialized = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(titleRowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(titleRowLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(titleRowHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(titleRowMaterialized, composer, setModifier);
                        // 46 serves twice: as the icon box size and as the height given to the
                        // button modifier, so changing it resizes both.
                        float iconBoxSize = 46;
                        a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(modifier, iconBoxSize), h2.v_2.c(0.1F, h2.c0_2.d(4294286859L)), n0.e_2.b(cornerRadius));
                        // Icon box
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int boxHash = Long.hashCode(composer.T);
                        k1.m1_2 boxLocalMap = composer.l();
                        a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(boxLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(boxMaterialized, composer, setModifier);
                        n2.f_2 dictionaryIcon = td.e_2.B();
                        // This is the same color value used for the icon box tint and the button
                        // colors; the three must be changed together to stay matched.
                        long accentColor = h2.c0_2.d(4294286859L);
                        h1.g3_2.b(dictionaryIcon, null, f0.j2_2.n(modifier, 28), accentColor, composer, 3504, 0);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.A(modifier, cornerRadius, composer, composer, true);
                        String strJ = dt.a_2.J(R.string.pro_smart_dictionary_title, composer);
                        long titleColor = h2.v_2.f;
                        p3.s_2 titleWeight = p3.s_2.D;
                        // The title text is 22 and the description below is 17, both set in units
                        // from td.b_2.q.
                        h1.da_2.b(strJ, null, titleColor, td.b_2.q(22), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262058);
                        composer.p(true);
                        CommonComponentsKt.ProBadge(null, null, 0L, null, composer, 0, 15);
                        composer.p(true);
                        String strJ2 = dt.a_2.J(R.string.pro_smart_dictionary_desc, composer);
                        long descriptionColor = h2.v_2.c(0.7F, ColorKt.getTextPrimary());
                        long jQ = td.b_2.q(17);
                        h1.da_2.b(strJ2, f0.d_2.G(f0.j2_2.f(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), descriptionColor, jQ, null, null, null,
                                0L, null, new w3.k(5), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
                        a2.r_2 buttonModifier = f0.j2_2.h(com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, 16, composer,
                                modifier, 1.0F), iconBoxSize);
                        f0.z1_2 buttonPadding = h1.a0_2.a;
                        h1.z_2 buttonColors = h1.a0_2.a(h2.c0_2.d(4294286859L), 0L, 0L, 0L, composer, 14);
                        n0.d_2 buttonShape = n0.e_2.b(14);
                        boolean changed2 = composer.h(navController);
                        Object value3 = composer.P();
                        if (changed2 || value3 == empty) {
                            value3 = new NavigationActionLambda2(navController, 14);
                            composer.m0(value3);
                        }
                        pq.a_2 onButtonClick = (pq.a_2) value3;
                        ComposableSingletons$ProScreenKt.INSTANCE.getClass();
                        // The button content is the shared getProLambda4 lambda rather than one
                        // built here.
                        h1.u_2.b(onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, ComposableSingletons$ProScreenKt.getProLambda4(), composer,
                                805306416, 484);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, padding, composer);
                        h1.u_2.g(null, (float) 0.5, h2.v_2.c(0.08F, titleColor), composer, 432, 1);
                        a2.r_2 pillsModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, padding, composer, modifier, 1.0F);
                        // Row of feature pills
                        f0.f2_2 pillsPolicy = f0.e2_2.a(f0.j_2.j(10), a2.b_2.E, composer, 6);
                        int pillsHash = Long.hashCode(composer.T);
                        k1.m1_2 pillsLocalMap = composer.l();
                        a2.r_2 pillsMaterialized = a2.a_2.c(pillsModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(pillsPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(pillsLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(pillsHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(pillsMaterialized, composer, setModifier);
                        f0.h2_2 rowScope = f0.h2_2.a;
                        // All three pills get identical rowScope.a arguments and a text size of
                        // 14. They differ only in the first int, icon, label and action.
                        a2.r_2 aVarA2 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 translatorIcon = com.bumptech.glide.d_2.t();
                        String strJ3 = dt.a_2.J(R.string.pro_instant_translator, composer);
                        long jQ2 = td.b_2.q(14);
                        Object value4 = composer.P();
                        if (value4 == empty) {
                            // The translator pill's action captures state, not navController, so
                            // it is built once and never rebuilt. The other two pills are also
                            // rebuilt whenever h(navController) is true.
                            value4 = new StateClickAction(value, 19);
                            composer.m0(value4);
                        }
                        ProScreenKt.ProPillButton(27648, jQ2, aVarA2, strJ3, composer, translatorIcon, (pq.a_2) value4);
                        a2.r_2 aVarA3 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 notificationsIcon = rm.o_2.w();
                        String strJ4 = dt.a_2.J(R.string.pro_smart_notifications_short, composer);
                        long jQ3 = td.b_2.q(14);
                        boolean changed4 = composer.h(navController);
                        Object value5 = composer.P();
                        if (changed4 || value5 == empty) {
                            value5 = new NavigationActionLambda2(navController, 15);
                            composer.m0(value5);
                        }
                        ProScreenKt.ProPillButton(3072, jQ3, aVarA3, strJ4, composer, notificationsIcon, (pq.a_2) value5);
                        a2.r_2 aVarA4 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 listenIcon = ob.g_2.t();
                        long jQ4 = td.b_2.q(14);
                        boolean changed5 = composer.h(navController);
                        Object value6 = composer.P();
                        if (changed5 || value6 == empty) {
                            value6 = new NavigationActionLambda2(navController, 16);
                            composer.m0(value6);
                        }
                        // This label is an inline string, whereas the other two pills take theirs
                        // from string resources.
                        ProScreenKt.ProPillButton(3456, jQ4, aVarA4, "استمع وأجب", composer,
                                listenIcon, (pq.a_2) value6);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // This action captures both navController and state, so either f(value) or
                        // h(navController) being true forces a fresh instance.
                        boolean changed = composer.f(value) | composer.h(navController);
                        Object valueRef = composer.P();
                        if (changed || valueRef == empty) {
                            valueRef = new NavigationActionFunction(navController, value, 7);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onClick = (pq.a_2) valueRef;
                        ComposableSingletons$ReportIssueScreenKt.INSTANCE.getClass();
                        h1.u_2.h(onClick, null, false, null, null, ComposableSingletons$ReportIssueScreenKt.getReportIssueLambda8(), composer,
                                1572864, 62);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        ComposableSingletons$ReportIssueScreenKt.INSTANCE.getClass();
                        pq.d_2 function2 = ComposableSingletons$ReportIssueScreenKt.getReportIssueLambda7();
                        // The navigation icon is itself a ScreenContentLambda with id 6, which
                        // builds the report-issue click button from the same state and callback.
                        u1.d_2 navigationIcon = u1.e_2.e(1492303136, new NavScreenContentLambda(value, navController, 6), composer);
                        u1.d_2 actions = u1.e_2.e(-315725993, new NavigationActionsContent(navController, 2), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(function2, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new StateUpdateAction(value, 4);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "جلب المعاني بالذكاء الاصطناعي", "جلب المعاني الذكية وتوليد القصص والاختبارات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        ComposableSingletons$SavedWordsScreenKt.INSTANCE.getClass();
                        pq.d_2 function22 = ComposableSingletons$SavedWordsScreenKt.getSavedWordsLambda1();
                        u1.d_2 navigationIcon = u1.e_2.e(-934764094, new NavigationIconContent(navController, 24), composer);
                        u1.d_2 actions = u1.e_2.e(1358273017, new StateActionsContent(value, 10), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(function22, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u1.d_2 title = u1.e_2.e(2030874567, new StateTitleContent(value, 5), composer);
                        // Uses the callback-first constructor. Id 11 draws the icon button whose
                        // action captures navController and state.
                        u1.d_2 navigationIcon = u1.e_2.e(-43358587, new NavScreenContentLambda(navController, value, 11), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed6 = composer.h(navController);
                        Object valueRef = composer.P();
                        if (changed6 || valueRef == empty) {
                            // Only h(navController) and the first-pass check decide whether this
                            // action is rebuilt; the f(value) check used in branch 6 is absent
                            // here.
                            valueRef = new NavigationActionFunction(navController, value, 8);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onClick = (pq.a_2) valueRef;
                        ComposableSingletons$SmartNotificationsScreenKt.INSTANCE.getClass();
                        h1.u_2.h(onClick, null, false, null, null, ComposableSingletons$SmartNotificationsScreenKt.getSmartNotificationsLambda1(), composer,
                                1572864, 62);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Reached for classId 12 and for any value outside 0 to 11.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Full-width card inset by 16 with corner radius 24; its content captures
                        // both navController and state.
                        h1.u_2.c(f0.d_2.C(f0.j2_2.f(modifier, 1.0F), 16), n0.e_2.b(24), h1.u_2.r(ColorKt.getCardBackground(), 0L, composer, 0, 14),
                                h1.u_2.s(62, 8), null, u1.e_2.e(-466972626, new NavigationStateCardContent(navController, value, 1), composer), composer, 196614, 16);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor with the first two parameters in reverse order. The id
     * 11 content in branch 10 is built through this form.
     */
    public NavScreenContentLambda(o8.l callback, k1.z0_2 state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }
}
