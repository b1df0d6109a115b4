package textutil

/** String concatenation R8 outlined: concat(a, b) = a + b */
object TextJoins {
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
}
