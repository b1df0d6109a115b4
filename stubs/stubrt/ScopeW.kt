package stubrt

import kotlinx.coroutines.CoroutineScope

/** The one holder of a real CoroutineScope handed to decompiled code (as br.e0_2) */
class ScopeW private constructor(@JvmField val real: CoroutineScope) : br.e0_2, CoroutineScope by real, Wrapped {
    override fun unwrap() = real
    override fun equals(other: Any?) = other is ScopeW && other.real == real
    override fun hashCode() = real.hashCode()
    companion object {
        @JvmStatic fun of(scope: CoroutineScope): br.e0_2 = scope as? br.e0_2 ?: ScopeW(scope)
    }
}
