package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import composable.ComposableLambdaFactory;
import kotlin.Unit;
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
     * 1 is the multiple-choice test's back button (ActionRowLambda); the other variants' bodies read
     * icon and title getters that the screens' singletons don't have, and draw nothing here.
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
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        int i = this.variant;
        final o8.l navController = this.$onNavigate;
        Object composerEmptyType = ComposerEmpty.EMPTY;
        switch (i) {
            case 1: {
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Only navController is tracked here. A new controller instance yields a new
                    // click action; otherwise the stored one is kept.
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
            default:
                return unit;
        }
    }
}
