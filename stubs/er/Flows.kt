package er

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow alias (interface; the holder FlowW implements every flow alias) */
interface r0_2 : MutableStateFlow<Any?>

/** StateFlowImpl alias: k(expect, update) = updateState: null expect sets the value, else compareAndSet */
interface j1_2 : r0_2 {
    fun k(expect: Any?, update: Any?): Boolean = if (expect == null) { value = update; true } else compareAndSet(expect, update)
}

/** the one holder of a real MutableStateFlow; of(flow) makes it */
class FlowW private constructor(@JvmField val real: MutableStateFlow<Any?>) : j1_2, MutableStateFlow<Any?> by real,
    stubrt.Wrapped {
    override fun unwrap() = real
    override fun equals(other: Any?) = other is FlowW && other.real == real
    override fun hashCode() = real.hashCode()
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun of(flow: MutableStateFlow<*>): FlowW = flow as? FlowW ?: FlowW(flow as MutableStateFlow<Any?>)
    }
}
