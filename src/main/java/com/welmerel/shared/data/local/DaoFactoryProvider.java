/*
 * Builds one DAO implementation on demand for an AppDatabase_Impl; an index fixed at construction
 * chooses the dictionary, news or story DAO.
 */
package com.welmerel.shared.data.local;

import com.welmerel.shared.data.dictionary.local.DictionaryDao_Impl;

import functions.Function0;

public final class DaoFactoryProvider implements Function0 {
    public final int index;
    public final AppDatabase_Impl database;

    public DaoFactoryProvider(AppDatabase_Impl appDatabase_Impl, int i) {
        this.index = i;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates a new DAO; index 0 gives the dictionary DAO, 1 the news DAO, and any
        // other value, such as 2 or -1, the story DAO.
        switch (this.index) {
            case 0:
                return new DictionaryDao_Impl(this.database);
            case 1:
                return new NewsDao_Impl(this.database);
            default:
                return new StoryDao_Impl(this.database);
        }
    }
}
