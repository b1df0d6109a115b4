package k1

/** State alias (stubrt.StateW holds the real one) */
interface q2_2 : app.coroutines2.q2_2
/** MutableState alias (stubrt.StateW holds the real one) */
interface z0_2 : q2_2, app.coroutines2.z0_2

/** MutableFloatState alias */
interface w0_2 : androidx.compose.runtime.MutableFloatState, runtime.WritableFloatState
/** MutableIntState alias */
interface x0_2 : androidx.compose.runtime.MutableIntState, runtime.WritableIntState, app.coroutines2.IntState

/** the holder of a real MutableFloatState (SnapshotMutableFloatStateImpl): h() = floatValue, i(v) sets it */
class e1(@JvmField val real: androidx.compose.runtime.MutableFloatState) : w0_2,
    androidx.compose.runtime.MutableFloatState by real, stubrt.Wrapped {
    override fun unwrap() = real
    fun h(): Float = real.floatValue
    fun i(v: Float) { real.floatValue = v }
}

/** the holder of a real MutableIntState (SnapshotMutableIntStateImpl): h() = intValue, i(v) sets it */
class f1_2(@JvmField val real: androidx.compose.runtime.MutableIntState) : x0_2,
    androidx.compose.runtime.MutableIntState by real, stubrt.Wrapped {
    override fun unwrap() = real
    fun h(): Int = real.intValue
    fun i(v: Int) { real.intValue = v }
}

/** MutableLongState alias */
interface y0_2 : androidx.compose.runtime.MutableLongState
