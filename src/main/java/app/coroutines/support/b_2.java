package app.coroutines.support;

import sqliteopen.SqliteOpenHelper;

public interface b_2 {

    /**
     * Gives access to the wrapped SqliteOpenHelper behind this object.
     */
    SqliteOpenHelper getDelegate();
}
