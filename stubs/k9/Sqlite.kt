package k9

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Renamed androidx.sqlite SQLiteConnection: P = prepare (the statement comes back as the c_2 alias). */
interface a_2 : SQLiteConnection {
    fun P(sql: String): c_2 = StatementW(prepare(sql))
}

/** Renamed androidx.sqlite SQLiteStatement: j = bindText, N = step. */
interface c_2 : SQLiteStatement {
    fun j(index: Int, value: String) = bindText(index, value)
    fun N(): Boolean = step()
}

/** The one holder of a real statement. */
class StatementW(real: SQLiteStatement) : c_2, SQLiteStatement by real
