package rq

/** RangesKt alias: o(value, min, max) = value.coerceIn(min, max) */
object a_2 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
