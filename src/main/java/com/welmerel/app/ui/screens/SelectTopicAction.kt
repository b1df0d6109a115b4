/*
 * A reusable no-argument callback that writes its fixed option into draftTopic each time it is
 * invoked.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

private class SelectTopicAction(
    private val option: CallTopicOption,
    private val draftTopic: MutableState<CallTopicOption>,
) : () -> Unit {
    override fun invoke() {
        draftTopic.value = option
    }
}
