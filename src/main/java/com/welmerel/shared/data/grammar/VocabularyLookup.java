/*
 * Declares a continuation-taking word lookup with a boolean flag and an untyped result.
 */
package com.welmerel.shared.data.grammar;

import continuations.ContinuationImpl;

public interface VocabularyLookup {
    Object lookupWord(String word, boolean flag, ContinuationImpl continuation);
}
