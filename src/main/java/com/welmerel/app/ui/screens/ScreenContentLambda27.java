/*
 * Renders one of several small pieces of composable UI, picked by a fixed index and fed by a
 * single shared state holder: email error text, titles, passage and question text, a speed label,
 * and icons or icon buttons whose look depends on the holder's value. Each call to invoke casts
 * its two arguments to a composer and an Integer change mask, then asks the composer whether to
 * render. If the composer says no, the branch calls skipToGroupEnd and emits nothing. Branches
 * read the holder through getValue on every render, so the output follows its current value. Cases
 * 6 and 17 wrap a nested instance over the same holder (index 7 or 16) inside an icon button, and
 * pair it with a remembered click action built from that holder.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.data.models.ListeningLesson;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.McqQuestion;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.PronTestPassage;

import kotlin.Unit;
import font.FontWeight;
import graphics.Color2;
import graphics.ColorFactory;
import graphics.SolidFill;
import lambdas.NoArgFunction;
import lambdas.TwoArgFunction;
import lambdaui.ComposableLambdaFactory;
import callbacks.SizeModifiers;
import material.Buttons;
import material.ColorSchemeLocal;
import material.ColorSchemeSet;
import app.ui.compose2.HorizontalDividerComposable;
import app.ui.compose2.TextComposable;
import outlinedicons.IconsOutlined;
import playicons.PlayIconProvider;
import resources.RangeUtils;
import runtime.ComposerConstants;
import runtime.ComposerHandle;
import strings.StringFunctions;
import style.TextAlignmentHolder;
import textstyle.TextStyleSpec;
import toggleicons.ToggleIcons;
import uicore.EmptyModifier;
import units.DimensStrings;
import app.ui.lambdas.ViewHelpers;
import visibilityicons.IconProvider;
import vector.ContentDescriptor;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.VectorPathBuilder;

import java.util.Arrays;
import java.util.Locale;

/**
 * Composable content shared by several screens; {@code index} selects which content is rendered.
 */
public final class ScreenContentLambda27 implements TwoArgFunction {
    /**
     * Every branch reads this one holder, and the branch picked by index fixes the type its value
     * must have: String for 0, FluencyTestState for 2, ConversationMode for 3, Boolean for 4, 7–9,
     * 16 and 23–25, ListeningLesson for 10 and 11, McqTestState for 18, and a Number for 22. A holder
     * of another type fails with a ClassCastException when that branch renders.
     */
    public final int index;
    /**
     * Read with getValue in every rendering branch. The same reference is passed to
     * ToggleStateAction3, ToggleStateAction and the nested instances in cases 6 and 17, so they
     * all see and act on one value.
     */
    public final k1.z0_2 state;

    /**
     * The same holder may be shared by several instances with different indexes. Cases 6 and 17
     * build a nested instance this way to supply their inner content.
     */
    public ScreenContentLambda27(k1.z0_2 state, int index) {
        // Both fields are final, so an instance always renders the same branch over the same
        // holder; another branch needs a new instance, as cases 6 and 17 create.
        this.index = index;
        this.state = state;
    }

    /**
     * Renders the content chosen by index. Indexes 0, 2–4, 6–11, 16–18 and 22–25 each have their own
     * branch; any other value, including a negative one, falls through to the default branch, which
     * renders nothing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        // Fallback for case 2: it stays empty when there is no current passage or the passage has
        // no text.
        String passageText = "";
        // Base modifier each sized icon starts from: 24 in case 7, 28 in case 8, 32 in case 9, 20
        // in cases 23–25, and the theme icon size in case 16.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Sentinel that rememberedValue returns when nothing has been stored yet; cases 6 and 17
        // compare against it to decide whether to build their click action.
        Object empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        k1.z0_2 state = this.state;
        // Never reassigned, so in cases 22–25 the test (changed & 3) != 2 ? true : fallback
        // reduces to (changed & 3) != 2, the same test the other branches pass.
        boolean fallback = false;
        switch (index) {
            case 0:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    // Each branch casts its own arguments: a non-Integer changedArg fails with
                    // ClassCastException, and a null one fails with NullPointerException on
                    // unboxing.
                    int changed = (Integer) changedArg;
                    int marker = ChangeEmailScreenKt.stableMarker;
                    // The second argument is false only when the two low bits of changed are
                    // exactly 2, e.g. changed = 2 or 6. When shouldRender returns false, the else
                    // branch calls skipToGroupEnd instead. The same test gates every branch below.
                    if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                        // Shown only when a non-blank value fails the email check
                        if (!StringFunctions.isBlank((String) state.getValue())
                                && !ChangeEmailScreenKt.isValidEmail((String) state.getValue())) {
                            // Each side opens a replace group under its own key, and the single
                            // endGroup after the if closes whichever one was opened, so the groups
                            // stay balanced whether or not the message shows.
                            composer.startReplaceGroup(-18295465);
                            // The message color is highlightColor from the color scheme consumed
                            // from ColorSchemeLocal at this point in composition.
                            TextComposable.text("\u0635\u064a\u063a\u0629 \u0627\u0644\u0628\u0631\u064a\u062f \u063a\u064a\u0631 \u0635\u062d\u064a\u062d\u0629",
                                    null, ((ColorSchemeSet) composer.consume(ColorSchemeLocal.LOCAL)).highlightColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                                    262138);
                        } else {
                            // For a blank or valid address nothing is emitted, but a group is
                            // still opened so the endGroup below has one to close.
                            composer.startReplaceGroup(-28702475);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // A null holder value throws NullPointerException here, while a null
                        // passage or null passage text leaves passageText empty.
                        PronTestPassage passage = ((FluencyTestState) state.getValue()).getCurrentPassage();
                        if (passage != null) {
                            String text = passage.getText();
                            if (text != null) {
                                passageText = text;
                            }
                        }
                        TextComposable.text(passageText, null, Color2.WHITE, DimensStrings.sp(18), null,
                                FontWeight.MEDIUM, null, 0L, null, new TextAlignmentHolder(3), DimensStrings.sp(28),
                                0, false, 0, 0, null, null, composer, 1597824, 48, 258986);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                        String title;
                        // Only COURSE_LEVELS selects the fixed title; every other mode, including
                        // a null value, takes the string resource branch.
                        if ((ConversationMode) state.getValue() == ConversationMode.COURSE_LEVELS) {
                            // The group is opened and closed empty so this path has a group like
                            // the other one; the literal title needs no composer access.
                            composer.startReplaceGroup(-754820917);
                            composer.endGroup(false);
                            title = "\u0643\u0648\u0631\u0633 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0627\u0644\u0645\u0646\u0647\u062c\u064a";
                        } else {
                            composer.startReplaceGroup(1037816050);
                            // stringResource reads through the composer, so it runs inside the
                            // replace group and before endGroup.
                            title = RangeUtils.stringResource(R.string.interactive_chat, composer);
                            composer.endGroup(false);
                        }
                        long textColor = ColorKt.getTextWhite();
                        FontWeight fontWeight = FontWeight.BOLD;
                        AppTheme.INSTANCE.getClass();
                        // The font size comes from the theme dimens read through this composer,
                        // while color and bold weight are fixed.
                        TextComposable.text(title, null, textColor, AppTheme.getDimens(composer).getTitleTextSize(),
                                null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1572864, 0, 262058);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // A null holder value throws on unboxing. True shows the enabled outlined
                        // icon and false the disabled one, both tinted primary.
                        HorizontalDividerComposable.icon(((Boolean) state.getValue()).booleanValue()
                                ? IconsOutlined.enabledIcon() : IconsOutlined.disabledIcon(), null, null,
                                ColorKt.getPrimary(), composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                        // The action is built only when nothing is stored yet, and it is never
                        // replaced even if the holder changes later. Case 17, by contrast,
                        // rebuilds when composer.changed(state) reports a change.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ToggleStateAction3(state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The button content is a remembered lambda wrapping a case-7 instance
                        // over the same holder, so the inner icon follows the holder while the
                        // click action stays the same object.
                        Buttons.iconButton((NoArgFunction) remembered, null, false, null, null,
                                ComposableLambdaFactory.remember(1500101892, new ScreenContentLambda27(state, 7), composer),
                                composer, 1572870, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // The icon from d_2.w() is used as is; only the tint depends on the
                        // holder, taking the fixed ARGB value when true and Color2.GRAY when
                        // false.
                        ContentDescriptor icon = com.bumptech.glide.d_2.w();
                        long tint = ((Boolean) state.getValue()).booleanValue()
                                ? ColorFactory.fromArgb(4294956800L) : Color2.GRAY;
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 24), tint, composer,
                                432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                        ContentDescriptor icon;
                        // The value is unboxed through the cast in the condition, so null throws.
                        // True shows the pause circle built below, false the play circle.
                        if ((Boolean) state.getValue()) {
                            // Pause-circle vector, built once and cached
                            icon = com.bumptech.glide.e_2.g;
                            // The vector is built only while the static slot is still null; after
                            // the first true render, every later one reuses the stored vector.
                            if (icon == null) {
                                // Viewport and default size are both 24 by 24, so the path
                                // coordinates below map directly onto 24 units.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PauseCircle", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = ImageVectorDefaults.DEFAULT_FILL_TYPE;
                                SolidFill fill = new SolidFill(Color2.BLACK);
                                VectorPathBuilder pathBuilder = ViewHelpers.newPathMove(12.0F, 2.0F);
                                // These four curves outline a circle of radius 10 around (12, 12):
                                // from (12, 2) to (2, 12), relative (10, 10) to (12, 22), relative
                                // (10, −10) to (22, 12), then back to (12, 2).
                                pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                                pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                                pathBuilder.close();
                                // First bar: from (11, 16) across to x 9 and then to y 8, so it is
                                // 2 wide and spans y 8 to 16.
                                pathBuilder.moveTo(11.0F, 16.0F);
                                pathBuilder.horizontalLineTo(9.0F);
                                pathBuilder.verticalLineTo(8.0F);
                                com.google.android.gms.internal.firebase_auth_api.m1_2.x(pathBuilder, 2.0F, 16.0F,
                                        15.0F, 16.0F);
                                // Second bar, traced relatively: 2 left, to y 8, 2 right, then
                                // back to y 16, again 2 wide and 8 tall.
                                pathBuilder.horizontalLineToRelative(-2.0F);
                                pathBuilder.verticalLineTo(8.0F);
                                pathBuilder.horizontalLineToRelative(2.0F);
                                pathBuilder.verticalLineTo(16.0F);
                                pathBuilder.close();
                                // Adds the finished node list with a solid black fill; build then
                                // produces the vector that is stored in the static slot.
                                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, 14336);
                                icon = builder.build();
                                com.bumptech.glide.e_2.g = icon;
                            }
                        } else {
                            icon = PlayIconProvider.playCircle();
                        }
                        // Both icons share the primary tint and size 28, so only the shape changes
                        // with the value.
                        long tint = ColorKt.getPrimary();
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 28), tint, composer,
                                432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // True uses the f_2.p() icon and false uses ToggleIcons.inactiveIcon(),
                        // both at size 32.
                        HorizontalDividerComposable.icon(((Boolean) state.getValue()).booleanValue()
                                ? com.bumptech.glide.f_2.p() : ToggleIcons.inactiveIcon(), null,
                                SizeModifiers.size(modifier, 32), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // A null lesson or a null title renders an empty string rather than
                        // failing.
                        ListeningLesson lesson = (ListeningLesson) state.getValue();
                        String title;
                        if (lesson == null || (title = lesson.getTitle()) == null) {
                            title = "";
                        }
                        // White text in bold with the title font family from GuideMeScreenKt; case
                        // 11 renders exactly the same output.
                        TextComposable.text(title, null, ColorKt.getTextWhite(), 0L, null, FontWeight.BOLD,
                                GuideMeScreenKt.getTitleFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155776, 0, 261946);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // Same as case 10: the same empty-title fallback and the same style.
                        ListeningLesson lesson = (ListeningLesson) state.getValue();
                        String title;
                        if (lesson == null || (title = lesson.getTitle()) == null) {
                            title = "";
                        }
                        TextComposable.text(title, null, ColorKt.getTextWhite(), 0L, null, FontWeight.BOLD,
                                GuideMeScreenKt.getTitleFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 14155776, 0, 261946);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // True shows IconProvider.shownIcon() and false the o0_2.u() icon; this
                        // branch is the content of the case-17 button.
                        ContentDescriptor icon = ((Boolean) state.getValue()).booleanValue()
                                ? IconProvider.shownIcon() : androidx.room.o0_2.u();
                        long tint = ColorKt.getTextGray();
                        AppTheme.INSTANCE.getClass();
                        // The size comes from the theme's iconSize, read through this composer,
                        // unlike the fixed 20 in cases 23–25.
                        HorizontalDividerComposable.icon(icon, null,
                                SizeModifiers.size(modifier, AppTheme.getDimens(composer).getIconSize()), tint, composer,
                                48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
                        // If composer.changed reports that the holder differs from the last
                        // render, or nothing is stored yet, a new ToggleStateAction replaces the
                        // remembered one.
                        boolean stateChanged = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new ToggleStateAction(state, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The content is a case-16 instance over the same holder, remembered under
                        // its own key, so the icon follows the holder while the button invokes the
                        // remembered action.
                        Buttons.iconButton((NoArgFunction) remembered, null, false, null, null,
                                ComposableLambdaFactory.remember(-1731795077, new ScreenContentLambda27(state, 16), composer),
                                composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // A null holder value throws here, while a null current question or null
                        // question text renders an empty string.
                        McqQuestion question = ((McqTestState) state.getValue()).getCurrentQuestion();
                        String questionText;
                        if (question == null || (questionText = question.getQuestionText()) == null) {
                            questionText = "";
                        }
                        // White sp(22) text in the app font family with TextAlignmentHolder(3) and
                        // sp(32). Its style starts from the LOCAL_TEXT_STYLE consumed through the
                        // composer and passes through TextStyleSpec.copy.
                        TextComposable.text(questionText, null, Color2.WHITE, DimensStrings.sp(22), null,
                                FontWeight.NORMAL, Typography_androidKt.getAppFontFamily(), 0L, null,
                                new TextAlignmentHolder(3), DimensStrings.sp(32), 0, false, 0, 0, null,
                                TextStyleSpec.copy((TextStyleSpec) composer.consume(TextComposable.LOCAL_TEXT_STYLE), 0L,
                                        0L, null, null, 0L, null, 0, 1, 0L, null, null, 16711679),
                                composer, 1597824, 48, 127786);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Any Number is accepted and read as a float; a null value throws.
                        // Locale.US keeps the decimal separator a dot, so String.format gives
                        // "1.5" for 1.5 and "2.0" for 2, placed between "Speed: " and "x" by
                        // ViewHelpers.concat.
                        TextComposable.text(ViewHelpers.concat("Speed: ",
                                String.format(Locale.US, "%.1f",
                                Arrays.copyOf(new Object[]{Float.valueOf(((Number) state.getValue()).floatValue())}, 1)),
                                "x"), null, ColorKt.getTextGray(), DimensStrings.sp(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The icon choice matches case 16, but at a fixed size of 20 and tinted
                        // with the text white at 60% alpha.
                        ContentDescriptor icon = ((Boolean) state.getValue()).booleanValue()
                                ? IconProvider.shownIcon() : androidx.room.o0_2.u();
                        long tint = Color2.withAlpha(0.6F, ColorKt.getTextWhite());
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 20), tint, composer,
                                432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Renders exactly the same output as case 23.
                        ContentDescriptor icon = ((Boolean) state.getValue()).booleanValue()
                                ? IconProvider.shownIcon() : androidx.room.o0_2.u();
                        long tint = Color2.withAlpha(0.6F, ColorKt.getTextWhite());
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 20), tint, composer,
                                432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Renders exactly the same output as cases 23 and 24.
                        ContentDescriptor icon = ((Boolean) state.getValue()).booleanValue()
                                ? IconProvider.shownIcon() : androidx.room.o0_2.u();
                        long tint = Color2.withAlpha(0.6F, ColorKt.getTextWhite());
                        HorizontalDividerComposable.icon(icon, null, SizeModifiers.size(modifier, 20), tint, composer,
                                432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Indexes 1, 5, 12–15, 19–21 and any value outside 0–25 land here and return
                // without calling the composer at all, so no group is emitted or skipped.
                return unit;
        }
    }
}
