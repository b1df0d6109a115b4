/*
 * Routes one-argument callbacks into a shared MutableState, with kind choosing how the argument is
 * cast before it is stored. A value of the wrong type, or a null where a non-null type is cast,
 * throws. The helper below fills a lazy list with call topics whose taps write into the same kind
 * of state.
 */
package com.welmerel.app.ui.screens

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

class StateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { state.value = value as String }
            1 -> { state.value = value as Boolean }
            2 -> { state.value = value as String }
            // Kind 3 stores nothing: the argument is the list scope, which receives the call-topic
            // items.
            3 -> { callTopicItems(state, value as LazyListScope) }
            4 -> { state.value = value as Boolean }
            // Kind 5 ignores its argument and always resets the state to false.
            5 -> { state.value = false }
            6 -> { state.value = value as String }
            7 -> { state.value = value as Boolean }
            8 -> { state.value = value as LayoutCoordinates }
            9 -> { state.value = value as String }
            10 -> { state.value = value as String }
            11 -> { state.value = value as String }
            12 -> { state.value = value as String }
            13 -> { state.value = value as String }
            14 -> { state.value = value as String }
            15 -> { state.value = value as Boolean }
            16 -> { state.value = value as Boolean }
            17 -> { state.value = value as String }
            18 -> { state.value = value as String }
            19 -> { state.value = value as Boolean }
            20 -> { state.value = value as Float }
            21 -> { state.value = value as String }
            // A null Uri leaves the previous value in place, whereas kind 27 stores the null.
            22 -> { val uri = value as Uri?; if (uri != null) state.value = uri }
            23 -> { state.value = value as String }
            24 -> { state.value = value as String }
            25 -> { state.value = value as String }
            26 -> { state.value = value as String }
            27 -> { state.value = value as Uri? }
            28 -> { state.value = value as String }
            else -> { state.value = value as String }
        }
    }

}

/** Lists the call topics in [scope]; a tap stores the chosen topic in [state]. */
internal fun callTopicItems(state: MutableState<Any?>, scope: LazyListScope) {
    // Each row shows the topic's emoji and title, and a tap stores the whole option object rather
    // than a string.
    scope.items(getCallTopics()) { option ->
        Text("${option.emoji} ${option.arabicTitle}", Modifier.clickable { state.value = option })
    }
}
