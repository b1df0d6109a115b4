package o8

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import stubrt.B

/**
 * NavOptionsBuilder holder: b = launchSingleTop, c = restoreState; a(id, block) / b(route, block) =
 * popUpTo(..) { block(the PopUpToBuilder holder) }.
 */
class a0_2(@JvmField val real: NavOptionsBuilder) {
    var b: Boolean
        get() = real.launchSingleTop
        set(value) { real.launchSingleTop = value }
    var c: Boolean
        get() = real.restoreState
        set(value) { real.restoreState = value }
    fun a(id: Int, block: Any?) { real.popUpTo(id) { B.call(B.fn(block)!!, k0_2(this)) } }
    fun b(route: String, block: Any?) { real.popUpTo(route) { B.call(B.fn(block)!!, k0_2(this)) } }
}

/** PopUpToBuilder holder: a = inclusive */
class k0_2(@JvmField val real: PopUpToBuilder) {
    var a: Boolean
        get() = real.inclusive
        set(value) { real.inclusive = value }
}
