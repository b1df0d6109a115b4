/*
 * Sends one field of a StoryVocabulary to onSelected when run: kinds 0 and 1 both send getWord(),
 * and any other kind sends getExample().
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.StoryVocabulary;

import kotlin.jvm.functions.Function1;

public final class StoryVocabularyAction implements pq.a_2 {
    public final int kind;
    /**
     * Receives a String in every kind, either the word or the example.
     */
    public final Function1 onSelected;
    public final StoryVocabulary vocabulary;

    public StoryVocabularyAction(Function1 function1, StoryVocabulary storyVocabulary, int i) {
        this.kind = i;
        this.onSelected = function1;
        this.vocabulary = storyVocabulary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.onSelected.invoke(this.vocabulary.getWord());
                return zp.f0_2.a;
            case 1:
                this.onSelected.invoke(this.vocabulary.getWord());
                return zp.f0_2.a;
            default:
                // The example is passed exactly as returned, with no check, so whatever
                // getExample() yields, including null, reaches onSelected.
                String example = this.vocabulary.getExample();
                this.onSelected.invoke(example);
                return zp.f0_2.a;
        }
    }
}
