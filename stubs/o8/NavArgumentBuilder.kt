package o8

import androidx.navigation.NavType
import stubrt.B
import stubrt.Hold

/** NavArgumentBuilder holder: a = its argument part (a.c = type), a(value) = defaultValue = value */
class NavArgumentBuilder(@JvmField val real: androidx.navigation.NavArgumentBuilder) {
    @JvmField val a = NavArgumentTypeW(real)
    fun a(value: Any?) { real.defaultValue = value }
}

/** The type slot of a NavArgumentBuilder: c = type */
class NavArgumentTypeW(private val real: androidx.navigation.NavArgumentBuilder) {
    var c: Any?
        get() = real.type
        set(value) { real.type = B.u(value) as NavType<*> }
}

/** NavType holder; b = IntType (its arguments take the default 0), j = StringType */
class g0_2(real: NavType<*>) : Hold<NavType<*>>(real) {
    companion object {
        @JvmField val b = g0_2(NavType.IntType)
        @JvmField val j = g0_2(NavType.StringType)
    }
}
