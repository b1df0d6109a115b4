package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welmerel.shared.tts.TtsHelper

class ChatListLambda(
    val title: String?,
    val expanded: Boolean,
    val messagesState: MutableState<List<Any?>>,
    val ttsHelper: TtsHelper,
    val selectedState: MutableState<Int>,
    val showPromptState: MutableState<Boolean>,
    val showAnswerState: MutableState<Boolean>,
    val showHintState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (title != null) {
            // The header item is added only when a title is given.
            scope.item(content = slot<@Composable LazyItemScope.() -> Unit>(u1.d_2(TextSlotLambda(title, expanded, 0), true, -1596474693)))
        }
        // The list is read once, so the item count and the item content see the same snapshot.
        val messages = messagesState.value
        scope.items(
            count = messages.size,
            key = null,
            contentType = ChatItemContentTypeLambda(ChatContentTypeLambda, messages),
            itemContent = slot<@Composable LazyItemScope.(Int) -> Unit>(u1.d_2(ChatItemLambda(messages, ttsHelper, selectedState), true, 802480018)),
        )
        if (showPromptState.value) {
            scope.item { ChatBubbleShell() }
        }
        // The answer and the hint are exclusive and the answer wins. The prompt item is
        // independent of both.
        if (showAnswerState.value) {
            scope.item { SmartAnalyzingIndicator() }
        } else {
            if (showHintState.value) {
                scope.item { TypingDots() }
            }
        }
    }
}

/**
 * A composable lambda (u1.d_2 or a real ComposableLambda) as the slot type it stands for. An `as` cast
 * checks the function arity, and these lambdas (Function2, 3, 4... at once) count as a Function2; this
 * unchecked cast hands it on as it is.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> slot(lambda: Any?): T = lambda as T
