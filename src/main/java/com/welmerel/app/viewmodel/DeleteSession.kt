package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.flow.first

internal suspend fun ChatViewModel.deleteSessionAndUpload(sessionId: String) {
        // Signed-out users share the "guest" progress record.
        val userId = AuthRepository.getCurrentUserId() ?: "guest"
        // Read current progress, remove the session, and save to DataStore
        val currentProgress = dataStore.getUserProgress(userId).first()
        // Drops every entry with this id; an unknown id still saves and uploads unchanged history.
        val updatedHistory = currentProgress.chatHistory.filter { it.id != sessionId }
        val updated = currentProgress.copy(chatHistory = updatedHistory)
        dataStore.saveProgress(userId, updated)
        // Upload the full updated list
        uploadChatHistory(userId, updatedHistory)
    }
