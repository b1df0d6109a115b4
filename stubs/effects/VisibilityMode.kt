package effects

/** R8's helper for the unboxed fragment Operation.State enum: an unboxed value is its ordinal + 1 (0 is null). */
object VisibilityMode {
    @JvmStatic fun ordinal(value: Int): Int = value - 1
}
