package androidx.room

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

/**
 * RoomDatabase.Builder under its renamed name, with the fields WorkManager's database factory sets: i = allow main-thread
 * queries, h = open-helper factory, f = query executor, d = callbacks, p_3 = require migrations, q = destructive migration
 * on downgrade; a(..) adds migrations, b() hands all of them to the real builder and builds.
 */
class e0_2<T : RoomDatabase>(context: Context, klass: Class<T>, name: String?) {
    private val real = if (name == null) Room.inMemoryDatabaseBuilder(context, klass) else Room.databaseBuilder(context, klass, name)
    @JvmField var i = false
    @JvmField var h: SupportSQLiteOpenHelper.Factory? = null
    @JvmField var f: Executor? = null
    @JvmField val d = mutableListOf<RoomDatabase.Callback>()
    @JvmField var p_3 = true
    @JvmField var q = false

    fun a(vararg migrations: Migration) { real.addMigrations(*migrations) }

    fun b(): T {
        if (i) real.allowMainThreadQueries()
        h?.let { real.openHelperFactory(it) }
        f?.let { real.setQueryExecutor(it) }
        d.forEach { real.addCallback(it) }
        if (!p_3) real.fallbackToDestructiveMigration(false) else if (q) real.fallbackToDestructiveMigrationOnDowngrade(false)
        return real.build()
    }
}
