/*
 * Runs one of four batch inserts of a fixed entry list on the connection passed to invoke. It uses
 * a StoryDao_Impl insert adapter, and the index fixed at construction selects the vocabulary,
 * grammar, question or story adapter.
 */
package com.welmerel.shared.data.local;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

public final class StoryDaoInsertAction implements Function1 {
    public final StoryDao_Impl dao;
    public final int index;
    public final List entries;

    /**
     * The parameter order (dao, list, index) differs from the field order; the list is kept by
     * reference and is written only when invoke runs, not here.
     */
    public StoryDaoInsertAction(StoryDao_Impl storyDao_Impl, List list, int i) {
        this.index = i;
        this.dao = storyDao_Impl;
        this.entries = list;
    }

    /**
     * The argument is cast to SQLiteConnection; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Each case hands the same entries to a different adapter, so the list's element type has
        // to suit the adapter that the index selects.
        switch (this.index) {
            case 0:
                this.dao.get__insertAdapterOfStoryVocabulary().insert((SQLiteConnection) obj, this.entries);
                return Unit.INSTANCE;
            case 1:
                this.dao.get__insertAdapterOfStoryGrammar().insert((SQLiteConnection) obj, this.entries);
                return Unit.INSTANCE;
            case 2:
                this.dao.get__insertAdapterOfStoryQuestion().insert((SQLiteConnection) obj, this.entries);
                return Unit.INSTANCE;
            // Any index outside 0 to 2, for example 3, inserts through the story adapter.
            default:
                this.dao.get__insertAdapterOfStory().insert((SQLiteConnection) obj, this.entries);
                return Unit.INSTANCE;
        }
    }
}
