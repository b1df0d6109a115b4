package h2

// Color names under readable names in this package (packed longs, as v_2 / c0_2), and SolidColor (t0_2).

/** Color.Companion under a readable name: White, Black; copy(alpha, color) = Color.copy(alpha) */
object Color2 {
    @JvmField val White: Long = v_2.f
    @JvmField val Black: Long = v_2.b
    @JvmStatic fun copy(alpha: Float, color: Long): Long = v_2.c(alpha, color)
}

/** Color(argb) as a packed long (c0_2.d) */
object ColorFactory {
    @JvmStatic fun colorOf(argb: Long): Long = c0_2.d(argb)
}

/** SolidColor under a readable name */
class SolidColor(color: Long) : t0_2(androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong())))
