/*
 * Wraps one chat message as a callback that toggles it in or out of the shared evaluation
 * selection.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage

/**
 * Action to toggle evaluation panel visibility for a message.
 */
class ToggleEvaluationAction(
    private val msg: ChatMessage,
    private val selectedMessageIdForEval: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        // AI messages are ignored, so only user messages can be selected.
        if (!msg.isAi) {
            // A second tap on the already selected message sets null, which clears the selection.
            selectedMessageIdForEval.value = if (selectedMessageIdForEval.value == msg.id) null else msg.id
        }
    }
}
