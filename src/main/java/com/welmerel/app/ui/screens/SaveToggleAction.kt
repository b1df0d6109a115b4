package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/** A multi-choice chip's tap: [key] leaves the chosen set ([state]) when [selected], otherwise joins it. [kind] is the lambda variant (3 only). */
class SaveToggleAction(
    private val key: String,
    private val state: MutableState<Any?>,
    private val selected: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val chosen = state.value as Set<*>
        state.value = if (selected) chosen - key else chosen + key
    }
}
