package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import stubrt.B

/** Brush.Companion under its readable name; the gradients hand on to yi.d_2's (colours as packed longs or holders) */
object BrushFactory {
    @JvmStatic fun verticalGradient(colors: List<*>): h2.g0_2 = yi.d_2.A(colors, 0f, 0f, 6)
    @JvmStatic fun radialGradient(colors: List<*>, center: Long, radius: Float, mask: Int): h2.g0_2 = yi.d_2.v(colors, center, radius, mask)
    /** horizontalGradient$default(colors, startX, endX, mask): bit 1/2 = start/end take 0 / Infinity */
    @JvmStatic fun horizontalGradient(colors: List<*>, startX: Float, endX: Float, mask: Int): h2.g0_2 = h2.g0_2(Brush.horizontalGradient(
        colors.map { Color(B.col(it).toULong()) }, if (mask and 2 != 0) 0f else startX,
        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX, TileMode.Clamp))
}
