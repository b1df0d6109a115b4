package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Click action that, when invoked, sets topic to the fixed string t.
 */
class TopicSelectActionAlt(
    private val t: String,
    private val topic: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        topic.value = t
    }
}
