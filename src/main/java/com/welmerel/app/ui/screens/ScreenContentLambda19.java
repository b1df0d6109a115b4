package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import composable.ComposableLambdaFactory;
import core.UnitValue;
import font.FontWeight;
import app.ui.render.ClickableTextKt;
import functions.Callback0;
import functions.Callback2;
import app.ui.compose2.ButtonKt;
import app.ui.compose2.ColorScheme;
import app.ui.compose2.ColorSchemeKey;
import app.ui.compose2.ScaffoldDefaults;
import app.ui.compose2.ScaffoldKt;
import app.coroutines2.Composer;
import app.coroutines2.ComposerEmpty;
import app.coroutines2.ComposerKt;
import style.TextDecoration;
import app.parse.AnnotatedString;
import app.parse.AnnotatedStringBuilder;
import app.parse.SpanStyle;
import app.parse.TextStyle;
import units.DimensStrings;

import kotlin.jvm.functions.Function1;

/**
 * Composable body shared by several screens (top bars, icon buttons and screen entry points),
 * selected by {@link #variant}.
 */
public final class ScreenContentLambda19 implements Callback2 {
    public final o8.l $onNavigate;
    /**
     * Top-bar cases build their button slot from another variant of this class: 3 uses 2, 5 uses
     * 7, 9 uses 8, 12 uses 11, 15 uses 16, 17 uses 18, 20 uses 21, 22 uses 23 and 25 uses 26.
     * Renumbering a case means updating those constructor calls too. Any value outside 0 to 28,
     * negatives included, falls to the default branch.
     */
    public final int variant;

    /**
     * Used by the top-bar cases to build the lambda for their button slot with the same
     * navController.
     */
    public ScreenContentLambda19(o8.l navController, int variant) {
        this.variant = variant;
        this.$onNavigate = navController;
    }

    // The first argument is not used.
    public ScreenContentLambda19(int ignored, int variant, o8.l navController) {
        this.variant = variant;
        this.$onNavigate = navController;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        int i = this.variant;
        final o8.l navController = this.$onNavigate;
        Object composerEmptyType = ComposerEmpty.EMPTY;
        switch (i) {
            case 0: {
                // The body runs unless the composer allows a skip. The second argument is false
                // only when the low two bits of changed equal 2: changed = 2 gives false, while 0,
                // 1 and 3 give true. When the body does not run, the else branch calls
                // skipToGroupEnd instead of emitting anything. Every case below except 4, 6 and 14
                // uses this same check.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    builder.append("بإكمال التسجيل بواسطة Google، فأنت توافق على ");
                    builder.pushStringAnnotation("terms", "terms");
                    // Both links use an identical accent-colored, bold, underlined span. A change
                    // to one alone makes the two links look different.
                    int termsStyle = builder.pushStyle(new SpanStyle(ColorKt.accentColor(), 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.UNDERLINE, null, 61434));
                    try {
                        builder.append("شروط الخدمة");
                    } finally {
                        // popTo sits in finally so this style is closed even if append throws, and
                        // the builder is never left with an open style. The style was pushed after
                        // the "terms" annotation, so it must be closed first. The pop that follows
                        // then closes the annotation. Without that pop, " و " and everything after
                        // it would stay inside the "terms" annotation.
                        builder.popTo(termsStyle);
                    }
                    builder.pop();
                    builder.append(" و ");
                    builder.pushStringAnnotation("privacy", "privacy");
                    int privacyStyle = builder.pushStyle(new SpanStyle(ColorKt.accentColor(), 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.UNDERLINE, null, 61434));
                    try {
                        builder.append("سياسة الخصوصية");
                    } finally {
                        // Same order as the first link: the style is closed in finally, then the
                        // "privacy" annotation is popped. The trailing text therefore carries
                        // neither span.
                        builder.popTo(privacyStyle);
                    }
                    builder.pop();
                    builder.append(" الخاصة بـ WordNest.");
                    AnnotatedString text = builder.toAnnotatedString();
                    // The style is copied from the bodyStyle of the scheme read through
                    // consume(ColorSchemeKey.LOCAL). It therefore follows whatever scheme is
                    // provided above this composable, with the text color and a 14 sp size
                    // overridden.
                    TextStyle textStyle = TextStyle.copy(((ColorScheme) composer.consume(ColorSchemeKey.LOCAL)).bodyStyle, ColorKt.textColor(), DimensStrings.toSp(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212);
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer sees the same calls whether or not the text differs. The handler is
                    // rebuilt when either the text or the navController instance changes.
                    boolean invalid = composer.changed(text) | composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    // On the first pass rememberedValue returns the EMPTY sentinel, so a handler
                    // is created and stored then. On later passes the stored instance is reused
                    // unless invalid is true. clickableText therefore receives the same callback
                    // object across runs.
                    if (invalid || onClick == composerEmptyType) {
                        // The handler receives the same text instance that changed() compared, so
                        // the stored handler always belongs to the text on screen.
                        onClick = new TermsPrivacyLinkHandler(text, navController, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The text carries the "terms" and "privacy" annotations pushed above, and the
                    // remembered handler is passed as its click callback.
                    ClickableTextKt.clickableText(text, null, textStyle, false, 0, 0, null, (Function1) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only navController is tracked here. A new controller instance yields a new
                    // click action; otherwise the stored one is kept. Cases 2, 7, 8, 10, 11, 13,
                    // 16, 18, 19, 21, 23, 24, 26, 27 and 28 follow this pattern. They differ only
                    // in the action class, its second argument and the icon content.
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationActionLambda2(navController, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$McqTestScreenKt.getMcqTestContent3(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationActionLambda2(navController, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$MySubscriptionScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$MySubscriptionScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    // The button slot holds another instance of this class with variant 2, sharing
                    // the same navController. Each call to create in this class uses a different
                    // key.
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(1435451091, new ScreenContentLambda19(navController, 2), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4:
                // This case has no skip check and ignores changed. It always calls the screen and
                // passes updateChangedFlags(1) rather than forwarding changed. Cases 6 and 14
                // behave the same way.
                MySubscriptionScreenKt.MySubscriptionScreen(navController, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            case 5: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$PrivacyPolicyScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    // The button slot uses variant 7, whose click action is built with argument 4.
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(761145041, new ScreenContentLambda19(navController, 7), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                PrivacyPolicyScreenKt.PrivacyPolicyScreen(navController, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            case 7: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationActionLambda2(navController, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$PrivacyPolicyScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationActionLambda2(navController, 25);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$ProfileScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$ProfileScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    // The button slot uses variant 8, whose click action is built with argument
                    // 25.
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(-1381278304, new ScreenContentLambda19(navController, 8), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$PronTestItemsScreensKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$PronTestsHubScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$PronTestsHubScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(188874829, new ScreenContentLambda19(navController, 11), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$PronunciationDiagnosticScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
                PronunciationDiagnosticScreenKt.PronunciationDiagnosticScreen(navController, composer, ComposerKt.updateChangedFlags(1));
                return unit;
            case 15: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$ReadingCourseLevelsScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(-79700656, new ScreenContentLambda19(navController, 16), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 14);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$ReadingCourseLevelsScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$ReadingListeningSelectionScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(1192200368, new ScreenContentLambda19(navController, 18), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 15);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$ReadingListeningSelectionScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 16);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$ReportDetailScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$ReportsHistoryScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(-912062756, new ScreenContentLambda19(navController, 21), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 20);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$ReportsHistoryScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$SavedWordsQuizScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(471456216, new ScreenContentLambda19(navController, 23), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 21);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$SavedWordsQuizScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 23);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$SavedWordsScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$SentenceFavoritesScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(1357449040, new ScreenContentLambda19(navController, 26), composer), null, 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 24);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$SentenceFavoritesScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 25);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$SentenceLearningScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.changedInstance(navController);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == composerEmptyType) {
                        onClick = new NavigationCaseLambda(navController, 27);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.iconButton((Callback0) onClick, null, false, null, null, ComposableSingletons$SentenceLessonsScreenKt.iconButtonContent(), composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Callback2 title = ComposableSingletons$SentenceLevelsScreenKt.topBarTitle();
                    float expandedHeight = ScaffoldDefaults.EXPANDED_HEIGHT;
                    // Unlike the other top bars, this one fills two slots, each with a lambda of
                    // another class. It also passes flag values 3462 and 178, where the other top
                    // bars pass 390 and 186.
                    ScaffoldKt.topBar(title, null, ComposableLambdaFactory.create(353979042, new ScreenSwitcherContent(navController, 0, (byte) 0), composer), ComposableLambdaFactory.create(1476533209, new ScreenSectionContent5(navController, 3), composer), 0.0f, null, ScaffoldDefaults.colors(ColorKt.backgroundColor(), composer), composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
