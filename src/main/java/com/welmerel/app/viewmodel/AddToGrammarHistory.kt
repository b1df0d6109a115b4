package com.welmerel.app.viewmodel


class AddToGrammarHistory(val viewModel : MainViewModel, val sentence : String) {
    suspend fun run() {
        val userId = viewModel.currentUserId() ?: "guest"
        val progress = viewModel.userProgress.value
        // Already-recorded sentences return before any save or upload.
        if (progress.grammarHistory.contains(sentence)) {
            return
        }
        val newHistory = progress.grammarHistory + listOf(sentence)
        // take(50) keeps the first 50, so a sentence added to a full list is cut off.
        val updated = progress.copy(grammarHistory = newHistory.take(50))
        viewModel.dataStore.saveProgress(userId, updated)
        viewModel.userProgress.value = updated
        if (userId != "guest") {
            viewModel.progressRepository.uploadProgress(userId, updated)
        }
    }
}
