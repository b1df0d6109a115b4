package stubrt

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The one holder of a real CoroutineScope handed to decompiled code (as br.e0_2) */
open class ScopeW protected constructor(@JvmField val real: CoroutineScope) : br.e0_2, CoroutineScope by real, Wrapped {
    override fun unwrap() = real
    override fun equals(other: Any?) = other is ScopeW && other.real == real
    override fun hashCode() = real.hashCode()
    companion object {
        /** a coroutine is both the receiver and the completion of its block: its holder is a Continuation too */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(scope: CoroutineScope): br.e0_2 = scope as? br.e0_2
            ?: if (scope is Continuation<*>) ScopeContW(scope, scope as Continuation<Any?>) else ScopeW(scope)
    }
}

/** holder of a coroutine (scope and continuation at once) */
class ScopeContW(real: CoroutineScope, cont: Continuation<Any?>) : ScopeW(real), Continuation<Any?> by cont {
    override val context get() = real.coroutineContext
}
