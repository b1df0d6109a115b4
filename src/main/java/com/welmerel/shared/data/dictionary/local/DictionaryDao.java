package com.welmerel.shared.data.dictionary.local;

import com.welmerel.shared.data.dictionary.model.DictionaryEntry;

import animation.AnimationContext;

import coroutines.Continuation;

/**
 * Calls taking a Continuation suspend; observeAll returns an AnimationContext directly.
 */
public interface DictionaryDao {

    Object delete(String key, Continuation continuation);

    Object findEntry(String key, Continuation continuation);

    AnimationContext observeAll();

    Object insert(DictionaryEntry dictionaryEntry, Continuation continuation);
}
