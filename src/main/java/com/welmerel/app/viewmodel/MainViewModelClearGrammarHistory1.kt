/*
 * Empties grammar history and saves progress locally, then uploads it unless the id is guest.
 */
package com.welmerel.app.viewmodel


internal suspend fun MainViewModel.clearGrammarHistoryBody() {
        // With no current user, the guest key skips the upload.
        val userId = currentUserId() ?: "guest"
        val currentProgress = userProgress.value
        
        val updatedProgress = currentProgress.copy(
            grammarHistory = emptyList()
        )
        dataStore.saveProgress(userId, updatedProgress)
        userProgress.value = updatedProgress
        
        if (userId != "guest") {
            progressRepository.uploadProgress(userId, updatedProgress)
        }
    }
