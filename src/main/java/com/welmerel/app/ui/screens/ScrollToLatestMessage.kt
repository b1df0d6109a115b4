package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.ChatViewModel.ChatMessage
import kotlinx.coroutines.delay

/**
 * Scroll to the end of the list while the keyboard is open.
 *
 * With a mission the target index is the message count; otherwise it is the
 * index of the last message.
 */
suspend fun scrollToLatestMessage(
    isKeyboardVisible: Boolean,
    mission: String?,
    listState: LazyListState,
    messages: State<List<ChatMessage>>
) {
    if (!isKeyboardVisible) return
    if (messages.value.isEmpty()) return

    // Messages are re-read after the delay, so the index reflects the list as it stands then.
    delay(100)
    // With a mission the index is one past the last message: 3 messages give 3, otherwise 2.
    val targetIndex = if (mission != null) {
        messages.value.size
    } else {
        messages.value.size - 1
    }

    if (targetIndex >= 0) {
        listState.scrollToItem(targetIndex)
    }
}
