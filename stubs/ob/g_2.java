package ob;

import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

/** R8-merged class; s(statement, name) = Room's getColumnIndexOrThrow */
public final class g_2 {
    private g_2() {}
    public static int s(Object statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow((SQLiteStatement) statement, name);
    }
}
