// Stand-in for the ad-quality SDK's renamed key-value table (ViewBridge's store): string values by key
// in a SQLite database of the given name.
package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class KeyValueStore {
    public static final String table = "entries";
    public final SQLiteDatabase database;

    public KeyValueStore(Context context, String name) {
        database = context.openOrCreateDatabase(name.isEmpty() ? "ad_quality_store" : name, Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (k TEXT PRIMARY KEY, v TEXT)");
    }

    public synchronized String read(String key) {
        try (Cursor cursor = database.query(table, new String[] {"v"}, "k = ?", new String[] {key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
