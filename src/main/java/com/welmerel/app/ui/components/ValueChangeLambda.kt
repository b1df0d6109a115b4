package com.welmerel.app.ui.components

import androidx.compose.runtime.MutableState

/** onValueChange of the dictionary dialog's meaning field: the typed text becomes the field's state. */
class ValueChangeLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
