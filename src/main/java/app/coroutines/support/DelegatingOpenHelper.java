/*
 * Gives access to an underlying SqliteOpenHelper held by an implementing object.
 */
package app.coroutines.support;

import sqliteopen.SqliteOpenHelper;

public interface DelegatingOpenHelper {

    SqliteOpenHelper getDelegate();
}
