/*
 * Restart lambda that redraws a screen from a stored NavController and MainViewModel. caseIndex is
 * fixed by which constructor was used, and the two constructors differ only in the order of their
 * parameters.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import navigation.NavController;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content slot: case 0 draws the conversation levels screen, case 1 the stats screen.
 */
public final class ScreenContentLambda24 implements Function2 {
	public final MainViewModel viewModel;
	public final NavController callback;
	public final int caseIndex;

	public ScreenContentLambda24(NavController callback, MainViewModel viewModel, int i) {
		// The int argument is ignored; this parameter order always produces case 0.
		caseIndex = 0;
		this.callback = callback;
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		final Unit unit = Unit.INSTANCE;
		Composer currentComposer = (Composer) composer;
        switch (caseIndex) {
            default:
                // Only the lowest flag bit goes into updateChangedFlags, and the changed argument
                // of invoke is not read.
                InteractiveConversationScreenKt.ConversationLevelsScreen(callback, viewModel, currentComposer, ComposerKt.updateChangedFlags(1));
                return unit;
            case 1:
                // StatsScreen takes the view model before the controller, the reverse of the
                // conversation call.
                StatsScreenKt.StatsScreen(viewModel, callback, currentComposer, ComposerKt.updateChangedFlags(1));
                return unit;
        }
	}

	/**
	 * The swapped parameter order selects case 1; i is ignored here as well.
	 */
	public ScreenContentLambda24(MainViewModel viewModel, NavController callback, int i) {
        this.callback = callback;
        this.viewModel = viewModel;
        this.caseIndex = 1;
    }
}
