package com.welmerel.shared.data.local;

import java.util.List;

import kotlin.jvm.functions.Function1;

import core.Unit;

import sqlite.SupportSQLiteOpenHelperConfiguration;

public final class StoryDaoInsertAction implements Function1 {
    public final StoryDao_Impl dao;
    public final int index;
    public final List entries;

    public StoryDaoInsertAction(StoryDao_Impl storyDao_Impl, List list, int i) {
        this.index = i;
        this.dao = storyDao_Impl;
        this.entries = list;
    }

    /**
     * The argument is cast to SupportSQLiteOpenHelperConfiguration; any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Index 0 inserts vocabulary, 1 grammar, 2 questions; any other index inserts stories.
        switch (this.index) {
            case 0:
                StoryDao_Impl.insertVocabularyInTransaction(this.dao, this.entries,
                        (SupportSQLiteOpenHelperConfiguration) obj);
                // Returns Unit so each branch fits Function1's Object result.
                return Unit.INSTANCE;
            case 1:
                StoryDao_Impl.insertGrammarInTransaction(this.dao, this.entries,
                        (SupportSQLiteOpenHelperConfiguration) obj);
                return Unit.INSTANCE;
            case 2:
                StoryDao_Impl.insertQuestionsInTransaction(this.dao, this.entries,
                        (SupportSQLiteOpenHelperConfiguration) obj);
                return Unit.INSTANCE;
            default:
                StoryDao_Impl.insertStoriesInTransaction(this.dao, this.entries,
                        (SupportSQLiteOpenHelperConfiguration) obj);
                return Unit.INSTANCE;
        }
    }
}
