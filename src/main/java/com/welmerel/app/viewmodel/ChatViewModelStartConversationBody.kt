/*
 * Opens a new chat by asking the AI for a first tutor message with empty user text and no history.
 * On success the message list is replaced by that single reply and the session save is launched.
 * On a null response or a failure, only an error message is set. The loading and starting flags
 * are cleared on every exit.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ChatViewModel.startConversationBody(scope: CoroutineScope, topic: String, difficulty: String) { try {
                val response = aiRepository.getChatResponse(
                    topic = topic,
                    userText = "",
                    history = emptyList(),
                    level = difficulty
                )
                if (response != null) {
                    // Assigning a new list drops any earlier messages instead of appending to
                    // them.
                    _messages.value = listOf(
                        ChatMessage(
                            role = "model",
                            content = response.aiMessage,
                            translation = response.aiTranslation,
                            trySaying = response.trySaying,
                            showTranslation = true,
                            aiEmotion = response.aiEmotion
                        )
                    )
                    // The save is launched only after a successful reply and is not awaited.
                    scope.launch { startConversationSave(topic, difficulty) }
                } else {
                    _errorMessage.value = "تعذر بدء المحادثة، تحقق من اتصالك وأعد المحاولة"
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _errorMessage.value = "تعذر بدء المحادثة: ${e.message?.take(140) ?: "خطأ غير معروف"}"
            } finally {
                _isLoading.value = false
                _isStarting.value = false
            } }
