/*
 * Defines the Room database base class, which exposes dictionary, news and story DAOs through
 * abstract getters that a concrete subclass must supply.
 */
package com.welmerel.shared.data.local;

import androidx.room.RoomDatabase;

import com.welmerel.shared.data.dictionary.local.DictionaryDao;

public abstract class AppDatabase extends RoomDatabase {

    public static final int $stable = 8;

    public abstract DictionaryDao getDictionaryDao();

    public abstract NewsDao getNewsDao();

    public abstract StoryDao getStoryDao();
}
