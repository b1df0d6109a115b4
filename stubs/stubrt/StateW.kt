package stubrt

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** The one holder of a real State / MutableState; it implements every State alias (k1.z0_2 and the names above it). */
class StateW private constructor(@JvmField val real: State<Any?>) : k1.z0_2, runtime.WritableState, runtime.MutableFloatHolder {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = real.value
        set(v) { (real as MutableState<Any?>).value = v }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is StateW && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "StateW($real)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(s: State<*>): StateW = s as? StateW ?: StateW(s as State<Any?>)
    }
}
