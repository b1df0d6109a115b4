/*
 * Builds one VocabularyRepository per instance from the given Application, passing null as the
 * repository's second constructor argument.
 */
package com.welmerel.app.utils.audio;

import android.app.Application;

import com.welmerel.app.data.repository.VocabularyRepository;

public final class GrammarAnalysisProvider {
    public static final int $stable = 8;
    private final VocabularyRepository vocabRepo;

    public GrammarAnalysisProvider(Application application) {
        this.vocabRepo = new VocabularyRepository(application, null);
    }
}
