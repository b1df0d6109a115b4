package builders

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.e0_2

/** Room's databaseBuilder under its renamed name: a builder for a database file of that name */
object IconSourceA {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): e0_2<T> {
        require(name.isNotBlank()) { "Cannot build a database with null or empty name." }
        return e0_2(context, klass, name)
    }
}
