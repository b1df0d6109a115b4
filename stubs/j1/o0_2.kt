package j1

/** material3 RadioButtonTokens: c = IconSize (20.dp, as a float of dp) */
object o0_2 {
    @JvmField val c: Float = 20f
}
