/*
 * Provides a static entry point that wraps a database file path in a new SQLiteDatabaseChannel on
 * each call, with nothing cached between calls.
 */
package com.welmerel.shared.data.dictionary.offline;

public final class SQLiteDatabaseOpener {
    public static final int $stable = 0;
    public static final SQLiteDatabaseOpener INSTANCE = new SQLiteDatabaseOpener();

    /** Opens the database file at path read-only. */
    public static SQLiteDatabaseChannel open(String path) {
        return new SQLiteDatabaseChannel(path);
    }
}
