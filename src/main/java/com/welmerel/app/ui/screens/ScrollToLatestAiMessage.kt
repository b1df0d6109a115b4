package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage

/**
 * Select the latest evaluated user message when the last message is from the AI,
 * then scroll to the end of the list after a short delay.
 */
suspend fun scrollToLatestAiMessage(
    listState: LazyListState,
    messages: State<List<ChatMessage>>,
    selectedMessageIdForEval: MutableState<String?>
) {
    if (messages.value.isEmpty()) return
    
    // Once the AI has replied, select the latest user message that has or awaits an evaluation
    if (messages.value.last().isAi) {
        // Picks the newest user message with an evaluation or one pending, skipping AI messages.
        val lastUserMsg = messages.value.lastOrNull { 
            !it.isAi && (it.evaluation != null || it.isEvaluationPending) 
        }
        if (lastUserMsg != null) {
            selectedMessageIdForEval.value = lastUserMsg.id
        }
    }
    
    kotlinx.coroutines.delay(150)
    // Uses the laid-out item count after the delay, not the message count; zero items means no
    // scroll.
    val latest = listState.layoutInfo.totalItemsCount - 1
    if (latest >= 0) listState.scrollToItem(latest)
}
