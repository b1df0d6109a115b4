package com.welmerel.app.ui.screens

import androidx.compose.runtime.State

/** The value of a state that holds a Boolean (a quiz's "checked" flag); any other value throws. */
internal fun readBooleanState(state: State<*>): Boolean = state.value as Boolean
