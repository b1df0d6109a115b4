// Stands for androidx.sqlite's SQLiteStatement (the driver API) under its renamed name (sqlitedriver.SqlStatement).
package sqlitedriver;

public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
