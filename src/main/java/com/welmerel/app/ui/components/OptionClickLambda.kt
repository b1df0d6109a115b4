package com.welmerel.app.ui.components

import androidx.compose.runtime.MutableState

/** A tapped meaning chip of the dictionary dialog: its text replaces the meaning field's text. */
class OptionClickLambda(private val option: String, private val state: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = option
    }
}
