package app.coroutines2

import androidx.compose.runtime.State

// Aliases of Compose's State / MutableState (interfaces; the one holder stubrt.StateW implements them all).
// k1.q2_2 / k1.z0_2 extend these, so a k1 value fits where one of these names is declared.

/** State alias (readable name) */
interface ObservableState : State<Any?>
/** State alias */
interface q2_2 : ObservableState
/** MutableState alias (readable name) */
interface MutableState : androidx.compose.runtime.MutableState<Any?>, ObservableState, runtime.State
/** MutableState alias */
interface z0_2 : q2_2, MutableState

/** IntState alias (readable name) */
interface IntState2 : androidx.compose.runtime.IntState
/** MutableIntState alias (readable name) */
interface IntState : IntState2, androidx.compose.runtime.MutableIntState
