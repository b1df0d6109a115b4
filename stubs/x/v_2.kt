package x

/** Easing under its renamed name: f(fraction) = transform(fraction) */
interface v_2 : androidx.compose.animation.core.Easing {
    fun f(fraction: Float): Float
    override fun transform(fraction: Float): Float = f(fraction)
}
