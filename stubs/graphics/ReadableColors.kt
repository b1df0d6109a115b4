package graphics

/** Color values under another readable name (packed longs): copyWithAlpha = Color.copy(alpha); divider = Color.White (GUESS: a 5% line on the dark card) */
object Colors {
    @JvmField val divider: Long = h2.v_2.f
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = h2.v_2.c(alpha, color)
}
