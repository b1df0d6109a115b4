package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

/**
 * Item content of the chat list: message [index] as a bubble. Its voice button reads the message
 * aloud; tapping an AI message makes its index the selected one.
 */
class ChatItemLambda(
    val messages: List<Any?>,
    val ttsHelper: TtsHelper,
    val selectedState: MutableState<Int>,
) : pq.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = p2 as Int
        val msg = messages[index] as ChatViewModel.ChatMessage
        render({
            MessageBubble(msg = msg, onShadowing = { ttsHelper.speak(msg.text) }, onClick = { selectedState.value = index })
        }, p4 as Int, p3 as k1.f0_2)
        return zp.f0_2.a
    }
}

/** Content type of chat item [index]: the type [contentType] gives its message. */
class ChatItemContentTypeLambda(
    val contentType: (Any?) -> Any?,
    val messages: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(messages[index])
}

/** The chat messages share one content type (none). */
object ChatContentTypeLambda : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? = null
}
