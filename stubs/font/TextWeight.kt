package font

/** FontWeight under another readable name: MEDIUM = FontWeight.Medium (p3.s_2.B) */
object TextWeight {
    @JvmField val MEDIUM = p3.s_2.B
}
