// Stands for androidx.sqlite's SQLiteConnection (the driver API) under its renamed name (sqlitedriver.SqlConnection).
package sqlitedriver;

public interface SqlConnection extends androidx.sqlite.SQLiteConnection {
}
