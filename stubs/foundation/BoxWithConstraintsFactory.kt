package foundation

import stubrt.B

/** BackgroundKt under this package name: background(modifier, color, shape) (z.n_2.g); the colour packed or a Compose Color */
object BoxWithConstraintsFactory {
    @JvmStatic fun background(m: Any?, color: Any?, shape: Any?): a2.r_2 = z.n_2.g(m, B.col(color), shape)
}
