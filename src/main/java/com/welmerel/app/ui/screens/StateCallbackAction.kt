/*
 * Runs a no-argument action, chosen by variant, that reads or writes the shared state and passes a
 * value to callback. Variants 1 and 3 set the state to true first, while 2 and any other number
 * pass the stored Boolean on unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.ChatSession

/** Dispatches reusable callbacks that combine state updates with caller callbacks. */
class StateCallbackAction(
    val variant: Int,
    val state: MutableState<Any?>,
    val callback: (Any) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // State must hold a ChatSession here; its id is sent out before the selection is
                // reset to null.
                val selectedSession = state.value as ChatSession?
                callback(selectedSession!!.id)
                state.value = null
            }
            1 -> {
                state.value = true
                callback(true)
            }
            2 -> {
                val current = state.value as Boolean
                callback(current)
            }
            3 -> {
                state.value = true
                callback(true)
            }
            else -> {
                val current = state.value as Boolean
                callback(current)
            }
        }
    }
}
