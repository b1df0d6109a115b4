// Stands for kotlin.coroutines.Continuation under its renamed name.
package eq

import kotlin.coroutines.Continuation

/** Continuation alias; of(real) gives it this name */
interface c_2 : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(c: Continuation<*>): c_2 = c as? c_2 ?: W(c as Continuation<Any?>)
    }
    private class W(val real: Continuation<Any?>) : c_2, Continuation<Any?> by real
}
