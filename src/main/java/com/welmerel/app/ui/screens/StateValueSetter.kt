/*
 * Assigns value to a nullable string state in a way picked by variant: 0, 1, 2 and 5 toggle it, 7
 * fills only an empty state, and every other number overwrites it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/** Dispatches value assignment callbacks. */
class StateValueSetter(
    val value: String?,
    val state: MutableState<String?>,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                // Toggle: with state "a" and value "a" this yields null, and a second run yields
                // "a" again; with state "b" it yields "a".
                state.value = if (state.value != value) value else null
            }
            1 -> {
                state.value = if (state.value != value) value else null
            }
            2 -> {
                state.value = if (state.value != value) value else null
            }
            3 -> {
                state.value = value
            }
            4 -> {
                state.value = value
            }
            5 -> {
                state.value = if (state.value != value) value else null
            }
            6 -> {
                state.value = value
            }
            7 -> {
                // An existing non-null choice is kept.
                if (state.value == null) {
                    state.value = value
                }
            }
            8 -> {
                state.value = value
            }
            else -> {
                state.value = value
            }
        }
    }
}
