/*
 * Zero-argument callback holding a dictionary view model, a word and a variant. When invoked,
 * variant 0 asks the view model to search for the word, and any other variant asks it to delete
 * that recent word. It returns Unit either way.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.DictionaryViewModel;
import pq.Function0;
import kotlin.Unit;

public final class DictionaryActionLambda implements Function0 {
    public final int variant;
    public final DictionaryViewModel viewModel;
    public final String word;

    public DictionaryActionLambda(DictionaryViewModel dictionaryViewModel, String str, int i) {
        this.variant = i;
        this.viewModel = dictionaryViewModel;
        this.word = str;
    }

    @Override // pq.Function0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        if (variant == 0) {
            viewModel.searchWord(word);
            return unit;
        }
        viewModel.deleteRecentWord(word);
        return unit;
    }
}
