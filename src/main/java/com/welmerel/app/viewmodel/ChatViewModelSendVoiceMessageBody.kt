/*
 * Sends one recorded voice turn to the AI tutor and updates the chat list. It uses the offline
 * text if present, otherwise it transcribes the audio. It then sends the audio, that transcript
 * and the earlier history in one request, rewrites the user's message and appends the tutor reply.
 * Follow-up and evaluation work is launched in the given scope without waiting for it.
 * knownTranscript is written before the request so that the error path can still show what was
 * heard.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.ChatWithAudioRequest
import com.welmerel.app.data.repository.Message
import com.welmerel.app.data.repository.transcribeShadowingAudio
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun ChatViewModel.sendVoiceMessageBody(scope: CoroutineScope, offlineText: String, audioFile: java.io.File, knownTranscript: kotlin.jvm.internal.Ref.ObjectRef<String>, topic: String, difficulty: String, userMsgId: String) { try {
                // The history leaves out the newest message in the list and any message whose
                // content contains "failed" or "error" (case-sensitive), so failure notes are not
                // sent back to the model.
                val currentChatMessages = _messages.value.dropLast(1).filter { !it.content.contains("failed") && !it.content.contains("error") }.map { Message(it.role, it.content) }
                // Transcription runs only when offlineText is blank, and a null transcript becomes
                // "".
                val responseText = offlineText.ifBlank { aiRepository.transcribeShadowingAudio(audioFile.readBytes()) ?: "" }
                knownTranscript.element = responseText
                if (!responseText.isNullOrBlank()) {
                    // One call sends the audio together with its transcript.
                    val response = ChatWithAudioRequest(
                        repository = aiRepository,
                        audioFile = audioFile,
                        topic = topic,
                        difficulty = difficulty,
                        history = currentChatMessages,
                        lessonContext = lessonContext,
                        offlineText = responseText
                    ).run()
                    response?.let {
                        // The user's message gets its transcript and evaluation, and the tutor reply is appended.
                        val evaluation = it.evaluation
                        // Both changes land in one assignment, so the list never holds the reply
                        // without the updated user message.
                        _messages.value = _messages.value.map { currentMsg ->
                            if (currentMsg.id == userMsgId) {
                                currentMsg.copy(
                                    content = responseText,
                                    translation = it.userTranslation,
                                    evaluation = it.evaluation,
                                    isEvaluationPending = true
                                )
                            } else currentMsg
                        } + ChatMessage(
                            role = "model",
                            content = it.aiMessage,
                            translation = it.aiTranslation,
                            trySaying = it.trySaying,
                            showTranslation = true,
                            aiEmotion = it.aiEmotion
                        )
                        
                        // These launches are not awaited, and the finally block clears loading
                        // before they finish.
                        scope.launch {
                            generateTopicFollowUp(topic, difficulty)
                        }

                        // The full evaluation of the turn runs in the background.
                        scope.launch { evaluateVoiceTurn(audioFile, responseText, evaluation, userMsgId) }
                    } ?: run {
                        // A null response leaves the user's message unchanged and only appends an
                        // interruption note.
                        _messages.value = _messages.value + createInterruptionMessage()
                    }
                } else {
                    // A blank transcript removes the user's message, and the error is shown only
                    // outside hands-free mode.
                    _messages.value = _messages.value.filter { it.id != userMsgId }
                    if (!isHandsFree) {
                        _errorMessage.value = "I couldn't understand any clear English speech. Please try again."
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation is not reported as a server error.
                throw e
            } catch (e: Exception) {
                // The exception text is cut to 140 characters, and a null message uses a fixed
                // fallback.
                _errorMessage.value = "تعذر الاتصال بخادم الذكاء الاصطناعي: ${e.message?.take(140) ?: "خطأ غير معروف"}"
                // The interruption note is appended first. The user's message then shows the
                // transcript if one was produced before the failure, or the failure note while
                // knownTranscript is still blank.
                _messages.value = _messages.value + createInterruptionMessage()
                // Keep the user's message, showing the transcript or a failure note
                _messages.value = _messages.value.map { m ->
                    if (m.id == userMsgId) m.copy(content = knownTranscript.element.ifBlank { "Transcribing failed. Server error." }) else m
                }
            } finally {
                // Runs on every path, including cancellation.
                _isLoading.value = false
            }
}
