/*
 * Copy callback for a news vocabulary entry. Index 0 hands the entry's word to onCopy, and any
 * other index hands its example; either value is read from the entry when the callback runs, not
 * when it is built.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.NewsVocabulary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VocabularyCopyAction implements Function0 {
	public final Function1 onCopy;
	public final NewsVocabulary vocabulary;
	public final int caseIndex;

	public VocabularyCopyAction(Function1 onCopy, NewsVocabulary vocabulary, int i) {
		caseIndex = i;
		this.onCopy = onCopy;
		this.vocabulary = vocabulary;
	}

	@Override
	public Object invoke() {
		final Unit unit = Unit.INSTANCE;
		switch (caseIndex) {
            case 0:
                String word = vocabulary.getWord();
                onCopy.invoke(word);
                return unit;
            // Every index other than 0 lands here, so only 0 copies the word.
            default:
                String example = vocabulary.getExample();
                Function1 callback = this.onCopy;
                callback.invoke(example);
                return unit;
        }
	}
}
