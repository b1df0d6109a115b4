/*
 * Holds one AI chat reply: message, optional translations, suggested phrasing, evaluation, and
 * emotion.
 */
package com.welmerel.app.data.repository

data class ChatAiResponse(
    val aiMessage: String,
    val aiTranslation: String?,
    val userText: String? = null,
    val userTranslation: String?,
    val trySaying: String?,
    val evaluation: ChatEvaluation?,
    val aiEmotion: String?
)
