package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import stubrt.B

/** Color as a packed long (boxed: new PackedColor(value)): TRANSPARENT, WHITE, withAlpha = Color.copy(alpha) */
class PackedColor(@JvmField val value: Long) : stubrt.Hold<Color>(Color(value.toULong())) {
    companion object {
        @JvmField val TRANSPARENT: Long = h2.v_2.k
        @JvmField val WHITE: Long = h2.v_2.f
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = h2.v_2.c(alpha, color)
    }
}

/** Color(argb) as a packed long; copyWithAlpha = Color.copy(alpha); divider = Color.White (GUESS: a 5% line on the dark card) */
object Colors {
    @JvmStatic fun fromArgb(argb: Long): Long = h2.c0_2.d(argb)
    @JvmField val divider: Long = h2.v_2.f
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = h2.v_2.c(alpha, color)
}

/** Path() */
object PathFactory {
    @JvmStatic fun create(): Path = Path()
}

/** GraphicsLayerScope under this package name (h2.o0_2, whose holder h2.LayerW decompiled layer lambdas get) */
typealias GraphicsLayerScope = h2.o0_2
