/*
 * Wraps one of two StoryDao_Impl queries, keyed by the stored word, as a function of a connection;
 * an index fixed at construction chooses which query runs.
 */
package com.welmerel.shared.data.local;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class StoryDaoQueryFunction implements Function1 {
    public final StoryDao_Impl dao;
    public final int index;
    public final String word;

    public StoryDaoQueryFunction(String str, StoryDao_Impl storyDao_Impl, int i) {
        this.index = i;
        this.word = str;
        this.dao = storyDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 queries questions and any other value queries grammar; both pass the stored word
        // along with the argument cast to SQLiteConnection.
        switch (this.index) {
            case 0:
                return this.dao.queryQuestionsByStoryId(this.word, (SQLiteConnection) obj);
            default:
                return this.dao.queryGrammarByStoryId(this.word, (SQLiteConnection) obj);
        }
    }
}
