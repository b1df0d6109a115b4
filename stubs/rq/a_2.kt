package rq

/** RangesKt alias: o(value, min, max) = value.coerceIn(min, max) */
object a_2 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
