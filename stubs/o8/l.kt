package o8

import android.content.Context
import androidx.navigation.NavOptionsBuilder
import stubrt.B

/** NavController alias (level between navigation.NavController and o8.l) */
open class w_2(context: Context) : navigation.NavController(context)

/**
 * NavHostController alias. A subclass of the real one, so the one controller the app creates (see
 * navigation.rememberNavController2) fits both the decompiled files (o8.l, NavController2) and real Kotlin code.
 * d() = popBackStack(), b(route, builder) = navigate(route) { builder(this) }, static c(route, nav) = navigate(route).
 */
open class l(context: Context) : w_2(context) {
    fun d(): Boolean = popBackStack()
    fun b(route: String, builder: Any?) { navigate(route) { B.call(B.fn(builder)!!, this@navigate as NavOptionsBuilder) } }

    companion object {
        @JvmStatic fun c(route: String, nav: Any?) { (nav as androidx.navigation.NavController).navigate(route) }
    }
}
