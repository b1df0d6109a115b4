// Stands for androidx.sqlite's SupportSQLiteOpenHelper under its renamed name (sqliteopen.SqliteOpenHelper).
package sqliteopen;

public interface SqliteOpenHelper extends androidx.sqlite.db.SupportSQLiteOpenHelper {
}
