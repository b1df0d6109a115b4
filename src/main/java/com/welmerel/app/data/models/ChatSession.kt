/*
 * Stores one chat conversation's topic, difficulty and messages, serializable with
 * kotlinx.serialization.
 */
package com.welmerel.app.data.models

import com.welmerel.app.viewmodel.ChatViewModel
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * When id or date is omitted, it gets a fresh random UUID or the current epoch-millisecond time.
 */
@Serializable
data class ChatSession(
    val id: String = UUID.randomUUID().toString(),
    val topic: String = "",
    val difficulty: String = "",
    val date: Long = System.currentTimeMillis(),
    val messages: List<ChatViewModel.ChatMessage> = emptyList()
)
