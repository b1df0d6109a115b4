package yi

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import h2.g0_2
import stubrt.B

/**
 * Brush.Companion alias (tileMode dropped by R8: always its default, Clamp). Colours come as packed longs or
 * h2.v_2 / Color values. GUESS: A = verticalGradient (screen backgrounds), j = horizontalGradient (borders, badges).
 */
object d_2 {
    private fun colors(list: List<*>) = list.map { Color(B.col(it).toULong()) }

    /** verticalGradient$default(colors, startY, endY, mask): bit 1/2 = start/end take 0 / Infinity */
    @JvmStatic fun A(colors: List<*>, startY: Float, endY: Float, mask: Int): g0_2 = g0_2(Brush.verticalGradient(colors(colors),
        if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY, TileMode.Clamp))

    /** horizontalGradient(colors) with its defaults */
    @JvmStatic fun j(colors: List<*>): g0_2 = g0_2(Brush.horizontalGradient(colors(colors)))

    /** linearGradient$default(colors, start, end, mask): offsets packed; bit 1/2 = Zero / Infinite */
    @JvmStatic fun s(colors: List<*>, start: Long, end: Long, mask: Int): g0_2 = g0_2(Brush.linearGradient(colors(colors),
        if (mask and 2 != 0) Offset.Zero else Offset(start), if (mask and 4 != 0) Offset.Infinite else Offset(end), TileMode.Clamp))

    /** radialGradient$default(colors, center, radius, mask): tileMode default */
    @JvmStatic fun v(colors: List<*>, center: Long, radius: Float, mask: Int): h2.m0_2 = h2.m0_2(Brush.radialGradient(colors(colors),
        if (mask and 2 != 0) Offset.Unspecified else Offset(center), if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius, TileMode.Clamp))
}
