/*
 * Forwards each SQLiteDictionaryCursor call unchanged to an Android Cursor, adding no checks.
 */
package com.welmerel.shared.data.dictionary.offline

import android.database.Cursor

internal class SQLiteDictionaryCursorChannel(
    private val cursor: Cursor
) : SQLiteDictionaryCursor {
    
    override fun close() {
        cursor.close()
    }
    
    override fun getInt(i: Int) = cursor.getInt(i)
    
    /**
     * The return type is non-null String, so reading a NULL column fails here; check isNull first.
     */
    override fun getString(i: Int): String = cursor.getString(i)
    
    override fun isNull(i: Int) = cursor.isNull(i)
    
    override fun moveToFirst() = cursor.moveToFirst()
    
    override fun moveToNext() = cursor.moveToNext()
}
