/*
 * Renders one chat list row from items[index]: a bubble whose click speaks the text through
 * ttsHelper and whose shadowing action stores the message id in the shared
 * selectedMessageIdForEval state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

class ChatScreenItemContent(
    private val items: List<ChatViewModel.ChatMessage>,
    private val ttsHelper: TtsHelper,
    private val selectedMessageIdForEval: MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val msg = items[index]
        MessageBubble(
            msg = msg,
            onShadowing = { selectedMessageIdForEval.value = msg.id },
            onClick = { ttsHelper.speak(msg.content, msg.isAi) }
        )
        // Only the selected user message shows its card below the bubble; AI messages and messages
        // without an evaluation show none.
        if (!msg.isAi && selectedMessageIdForEval.value == msg.id) {
            val ev = msg.evaluation
            if (ev != null) EvaluationCard(ev = ev, isCompact = false, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
