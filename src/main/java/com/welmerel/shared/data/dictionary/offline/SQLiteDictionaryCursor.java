/*
 * Declares a closeable row cursor that reads columns by index, moves to the first or next row, and
 * checks columns for null.
 */
package com.welmerel.shared.data.dictionary.offline;

public interface SQLiteDictionaryCursor extends AutoCloseable {
    int getInt(int i);

    String getString(int i);

    boolean isNull(int i);

    boolean moveToFirst();

    boolean moveToNext();
}
