/*
 * Runs one of three MainViewModel actions chosen by the selector given at construction: 0 clears
 * the grammar history, while 1 and any other value set a single settings field to one of two fixed
 * strings and pass null for the remaining arguments. Each path returns Unit.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;
import functions.Callback0;

public final class ViewModelActionLambda implements Callback0 {
    public final int $switching_field;
    public final MainViewModel $viewModel;

    public ViewModelActionLambda(MainViewModel viewModel, int i) {
        this.$switching_field = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$switching_field;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                {
                    // reads the screen file's static field before the call
                    int flag = GrammarAnalyzerScreenKt.stableFlag;
                    $viewModel.clearGrammarHistory();
                    return unit;
                }
            case 1:
                $viewModel.updateSettings(null, "\u0630\u0643\u0631", null, null, null, null);
                return unit;
            // Every selector other than 0 and 1 lands here.
            default:
                $viewModel.updateSettings(null, "\u0623\u0646\u062b\u0649", null, null, null, null);
                return unit;
        }
    }
}
