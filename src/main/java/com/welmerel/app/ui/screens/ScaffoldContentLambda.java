/*
 * Builds a screen scaffold with a dark background and two composable slots, each made through
 * ComposableLambdaFactory with a fixed key. The first slot gets the title and navigation
 * controller. The second gets the subtitle, the same title, the context, the view model, the input
 * controller, the enabled flag and all captured state holders. The scaffold is only rendered when
 * the composer's skip check allows it.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import kotlin.Unit;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;
import functions.Function2;
import lambdas.ComposableLambdaFactory;
import material.ScaffoldComposable;
import navigation.NavController;
import platform.InputController;
import app.coroutines2.Composer;
import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;

public final class ScaffoldContentLambda implements Function2 {
    public final String title;
    public final NavController navController;
    public final String subtitle;
    /**
     * Declared as ObservableState, but the constructor only accepts a MutableState.
     */
    public final ObservableState state;
    public final Context context;
    public final MainViewModel viewModel;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final InputController inputController;
    /**
     * Not read here; it is forwarded unchanged to the content slot.
     */
    public final boolean enabled;
    public final MutableState fifthState;

    public ScaffoldContentLambda(String title, NavController navController, String subtitle, MutableState state, Context context,
            MainViewModel viewModel, MutableState firstState, MutableState secondState, MutableState thirdState,
            MutableState fourthState, InputController inputController, boolean enabled, MutableState fifthState) {
        this.title = title;
        this.navController = navController;
        this.subtitle = subtitle;
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.inputController = inputController;
        this.enabled = enabled;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        // When the check returns false, for example with flags 2, nothing is built and the
        // composer skips to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String title;
            // The title is assigned to a local inside the first lambda's construction and then
            // reused, so both slots receive the same string. Each slot's group key stays fixed
            // across recompositions.
            ScaffoldComposable.render(null, ComposableLambdaFactory.create(-639428025, new ScreenSectionContent6(title = this.title, navController, 8), composer), null, null, null, 0, ColorKt.getBackgroundDark(), 0L,
                    null, ComposableLambdaFactory.create(-265295588, new ScreenContentLambda5(subtitle, title, state, context, viewModel, firstState, secondState, thirdState, fourthState, inputController, enabled, fifthState), composer), composer, 805306416, 445);
        } else {
            // Skipping leaves the previously composed scaffold in place without rebuilding either
            // slot.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
