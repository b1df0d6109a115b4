// Stands for kotlin.Result under its renamed name (zp.q_2), as the box decompiled Java reads: a = the value, or a
// zp.p_2 (kotlin.Result.Failure) holding the exception; q_2.b(a) = exceptionOrNull.
package zp

class q_2(result: Result<*>) {
    @JvmField val a: Any? = result.exceptionOrNull()?.let(::p_2) ?: result.getOrNull()

    companion object {
        @JvmStatic fun b(value: Any?): Throwable? = (value as? p_2)?.exception
    }
}

class p_2(@JvmField val exception: Throwable)
