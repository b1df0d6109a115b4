/*
 * Restart lambda that redraws one of five lesson-style screens, passing each the same
 * NavController, view model and text. caseIndex chooses the screen. The composer arrives as the
 * first invoke argument; the second argument is not read, and the stored flags are used instead.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import navigation.NavController;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LessonScreenContent implements Function2 {
	public final String text;
	public final MainViewModel viewModel;
	public final NavController callback;
	public final int caseIndex;
	/**
	 * Changed flags captured from the original call. Every redraw ORs in the lowest bit and passes
	 * the result through ComposerKt.updateChangedFlags before handing it to the screen.
	 */
	public final int flags;

	public LessonScreenContent(NavController callback, MainViewModel viewModel, String text, int flags, int i) {
		this.caseIndex = i;
		this.text = text;
		this.viewModel = viewModel;
		this.callback = callback;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		final Unit unit = Unit.INSTANCE;
		Composer currentComposer = (Composer) composer;
        // 0 to 3 map to the awareness lessons, lessons, report detail and sentence units screens.
        // 4 and any other value land on the smart vocabulary screen.
        switch (caseIndex) {
            case 0:
                {
                    // Example: stored flags 4 become 5 before updateChangedFlags; every branch
                    // computes this the same way.
                    int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                    AwarenessLessonsScreenKt.AwarenessLessonsScreen(callback, viewModel, text, currentComposer, updatedFlags);
                    break;
                }
            case 1:
                {
                    int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                    LessonsScreenKt.LessonsScreen(callback, viewModel, text, currentComposer, updatedFlags);
                    break;
                }
            case 2:
                {
                    int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                    ReportDetailScreenKt.ReportDetailScreen(callback, viewModel, text, currentComposer, updatedFlags);
                    break;
                }
            case 3:
                {
                    int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                    SentenceUnitsScreenKt.SentenceUnitsScreen(callback, viewModel, text, currentComposer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = ComposerKt.updateChangedFlags(flags | 1);
                    SmartVocabularyScreenKt.SmartVocabularyScreen(callback, viewModel, text, currentComposer, updatedFlags);
                    break;
                }
        }

        // A single exit after the switch, so every branch returns Unit to the Function2 caller.
        return unit;
	}
}
