package x3

/** DpSize's getters under their renamed holder, on the packed value (width high 32 bits, height low 32 bits): b = width, a = height (dp) */
object h_2 {
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun a(packed: Long): Float = Float.fromBits(packed.toInt())
}
