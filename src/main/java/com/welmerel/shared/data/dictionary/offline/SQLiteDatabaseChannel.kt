/*
 * Opens a database file read-only at construction and hands out each query result wrapped as a
 * SQLiteDictionaryCursor.
 */
package com.welmerel.shared.data.dictionary.offline

import io.requery.android.database.sqlite.SQLiteDatabase

class SQLiteDatabaseChannel(path: String) : AutoCloseable {
    private val db: SQLiteDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
    
    fun rawQuery(sql: String, ss: Array<String>?): SQLiteDictionaryCursor {
        // Every call wraps a fresh cursor that the caller must close.
        return db.rawQuery(sql, ss).let { SQLiteDictionaryCursorChannel(it) }
    }
    
    /**
     * Closes only the database, not cursors handed out by rawQuery.
     */
    override fun close() {
        db.close()
    }
    
    fun isOpen() = db.isOpen
}
