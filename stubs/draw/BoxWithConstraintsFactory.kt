package draw

/** BackgroundKt under a readable name: background(modifier, color, shape) (z.n_2.g) */
object BoxWithConstraintsFactory {
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?): a2.r_2 = z.n_2.g(m, color, shape)
}
