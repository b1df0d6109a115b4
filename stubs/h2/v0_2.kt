package h2

/** TransformOrigin boxed: a = the packed pivot fractions (x high 32 bits, y low), as TransformOrigin packs them */
class v0_2(@JvmField val a: Long)
