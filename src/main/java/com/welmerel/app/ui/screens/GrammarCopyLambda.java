/*
 * Zero-argument callback that hands one text field of the captured StoryGrammar to the captured
 * one-argument function and then returns the shared unit value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.StoryGrammar;

import kotlin.jvm.functions.Function1;

public final class GrammarCopyLambda implements pq.a_2 {
    public final int variant;
    public final Function1 onSelected;
    public final StoryGrammar grammar;

    public GrammarCopyLambda(int variant, StoryGrammar grammar, Function1 onSelected) {
        this.variant = variant;
        this.onSelected = onSelected;
        this.grammar = grammar;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the English description; every other variant, not only 1, sends the
        // title.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(this.grammar.getDescriptionEn());
                break;
            default:
                this.onSelected.invoke(this.grammar.getTitle());
                break;
        }
        return zp.f0_2.a;
    }
}
