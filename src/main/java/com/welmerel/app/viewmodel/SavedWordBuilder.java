/*
 * Maps a SavedWord to an updated copy filled from one VocabularyWord. It builds a WordDetails from
 * the word's Arabic meanings, a hint from MainViewModel.formatVocabularyHint and the word's
 * examples turned into ExampleSentence objects. The word text and saved time carry over unchanged.
 */
package com.welmerel.app.viewmodel;

import aq.p_2;
import aq.q_2;

import com.welmerel.app.data.models.ExampleSentence;
import com.welmerel.app.data.models.SavedWord;
import com.welmerel.app.data.models.WordDetails;
import com.welmerel.app.data.repository.VocabularyExample;
import com.welmerel.app.data.repository.VocabularyWord;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SavedWordBuilder implements Function1 {
    public final String languageCode;

    public final MainViewModel viewModel;
    public final VocabularyWord word;

    public SavedWordBuilder(VocabularyWord vocabularyWord, MainViewModel mainViewModel, String languageCode) {
        this.word = vocabularyWord;
        this.viewModel = mainViewModel;
        this.languageCode = languageCode;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedWord savedWord = (SavedWord) obj;
        VocabularyWord vocabularyWord = this.word;
        String meanings = p_2.s0((Iterable) vocabularyWord.getArabicMeanings(), ", ", null, null, null, 62);
        String partOfSpeech = vocabularyWord.getPartOfSpeech();
        // formatVocabularyHint receives the language code, the part of speech, and what p_2.n0
        // returns for the examples, cast to VocabularyExample.
        String hint = viewModel.formatVocabularyHint(languageCode, partOfSpeech, (VocabularyExample) p_2.n0(vocabularyWord.getExamples()));
        Iterable<VocabularyExample> iterable = (Iterable) vocabularyWord.getExamples();
        ArrayList arrayList = new ArrayList(q_2.P(iterable, 10));
        for (VocabularyExample vocabularyExample : iterable) {
            // Each example becomes an ExampleSentence with the English text first and the Arabic
            // second, in the examples' order.
            arrayList.add(new ExampleSentence(vocabularyExample.getEnglish(), vocabularyExample.getArabic()));
        }
        // The full converted list is passed to p_2.J0 with 2 before it goes into WordDetails.
        WordDetails wordDetails = new WordDetails(meanings, hint, p_2.J0(arrayList, 2));
        String translation = (String) p_2.n0(vocabularyWord.getArabicMeanings());
        // When p_2.n0 yields null for the meanings, the copy keeps the saved word's current
        // translation instead of taking null.
        return savedWord.copy(savedWord.getWord(), translation == null ? savedWord.getTranslation() : translation, savedWord.getSavedAt(), wordDetails);
    }
}
