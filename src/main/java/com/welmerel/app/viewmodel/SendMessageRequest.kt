/*
 * Sends the user message whose id is userMsgId to the AI repository, passing every other message
 * as history, then stores the returned translation and evaluation on that message and appends the
 * model's reply. A reply starts a follow-up in the given scope, while a null reply or an exception
 * appends an interruption message, and the loading flag is cleared on every exit.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.welmerel.app.data.repository.Message
import java.util.concurrent.CancellationException

internal suspend fun ChatViewModel.sendMessageRequest(
    scope: CoroutineScope,
    topic: String,
    difficulty: String,
    userMsgId: String
) {
    try {
        // first throws if no message has userMsgId, and the generic catch below handles that.
        val response = aiRepository.getChatResponse(
            topic = topic,
            userText = _messages.value.first { it.id == userMsgId }.content,
            history = _messages.value.filter { it.id != userMsgId }.map { Message(it.role, it.content) },
            level = difficulty
        )
        if (response != null) {
            // Update userMsg with evaluation and translation
            val updatedMessages = _messages.value.map { msg ->
                if (msg.id == userMsgId) {
                    msg.copy(
                        translation = response.userTranslation,
                        evaluation = response.evaluation
                    )
                } else msg
            }

            val aiMsg = ChatMessage(
                role = "model",
                content = response.aiMessage,
                translation = response.aiTranslation,
                trySaying = response.trySaying,
                isAi = true,
                aiEmotion = response.aiEmotion
            )
            _messages.value = updatedMessages + aiMsg
            // The follow-up is launched separately, so loading is cleared before the follow-up
            // finishes.
            scope.launch { sendMessageFollowUp(topic, difficulty) }
        } else {
            _messages.value = _messages.value + createInterruptionMessage()
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not shown as a connection error.
        throw e
    } catch (e: Exception) {
        _errorMessage.value = "تعذر الاتصال بخادم الذكاء الاصطناعي: ${e.message?.take(140) ?: "خطأ غير معروف"}"
        _messages.value = _messages.value + createInterruptionMessage()
    } finally {
        _isLoading.value = false
    }
}
