package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import stubrt.StateW

/**
 * The state actions of ToggleStateAction3 for a Compose state: [kind] picks the action (10, 12 and
 * 19 store false, 18 flips the flag), applied to [state].
 */
class StateToggleAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ToggleStateAction3(StateW.of(state), kind).invoke()
    }
}
