package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Reads a screen's on/off state (the AI-speaking flag, for one). */
internal fun readFlag(state: State<Boolean>): Boolean = state.value

/** Reads the flag a step depends on first (the connection, for one). */
internal fun readPrimaryFlag(state: State<Boolean>): Boolean = state.value

internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
