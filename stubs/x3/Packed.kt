package x3

/** boxed IntSize (a = packed width high 32 bits / height low 32 bits) */
class l(@JvmField val a: Long)

/** boxed IntOffset (a = packed x high 32 bits / y low 32 bits) */
class j_2(@JvmField val a: Long)
