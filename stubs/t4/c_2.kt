package t4

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat alias: a(context, permission) = checkSelfPermission */
object c_2 {
    @JvmStatic fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
