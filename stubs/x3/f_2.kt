package x3

import androidx.compose.ui.unit.Dp

/** boxed Dp (a = the value); b = Dp.equals-impl0, c = Dp.toString-impl */
class f_2(@JvmField val a: Float) {
    companion object {
        @JvmStatic fun b(x: Float, y: Float): Boolean = x.compareTo(y) == 0
        @JvmStatic fun c(value: Float): String = Dp(value).toString()
        /** Dp.compareTo-impl */
        @JvmStatic fun a(x: Float, y: Number): Int = Dp(x).compareTo(Dp(y.toFloat()))
    }
}
