package runtime

// Compose's state interfaces under the readable names the decompiled files import. The holders of real states
// (stubrt.StateW, k1.e1, k1.f1_2, x.d0_2) implement them, so a wrapped real state fits where they are declared.

/** State alias */
interface State : androidx.compose.runtime.State<Any?>
/** State alias (another name) */
interface ReadableState : androidx.compose.runtime.State<Any?>
/** MutableState alias */
interface WritableState : androidx.compose.runtime.MutableState<Any?>, ReadableState, State
/** State<Float> alias */
interface FloatHolder : androidx.compose.runtime.State<Any?>
/** MutableState<Float> alias: setValue(float) boxes */
interface MutableFloatHolder : FloatHolder, androidx.compose.runtime.MutableState<Any?>
/** FloatState alias */
interface ReadableFloatState : androidx.compose.runtime.FloatState
/** MutableFloatState alias */
interface WritableFloatState : ReadableFloatState, androidx.compose.runtime.MutableFloatState
/** IntState alias */
interface ReadableIntState : androidx.compose.runtime.IntState
/** MutableIntState alias */
interface WritableIntState : ReadableIntState, androidx.compose.runtime.MutableIntState
/** MutableLongState alias */
interface MutableLongState : androidx.compose.runtime.MutableLongState
/** SnapshotMutableLongState alias (setLongValue) */
interface SnapshotMutableLongState : MutableLongState
