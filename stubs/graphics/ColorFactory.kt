package graphics

/**
 * ColorKt / RectangleShapeKt under a readable name (the same merged class as h2.c0_2): each factory is
 * Color(argb) as a packed long; defaultShape = RectangleShape, the shape background() takes by default.
 */
object ColorFactory {
    @JvmField val defaultShape: h2.n0_2 = h2.c0_2.b
    @JvmStatic fun fromArgb(argb: Long): Long = h2.c0_2.d(argb)
    @JvmStatic fun color(argb: Long): Long = h2.c0_2.d(argb)
    @JvmStatic fun colorOf(argb: Long): Long = h2.c0_2.d(argb)
    @JvmStatic fun ofArgb(argb: Long): Long = h2.c0_2.d(argb)
    @JvmStatic fun fromLong(argb: Long): Long = h2.c0_2.d(argb)
}
