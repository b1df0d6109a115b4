/*
 * Appends a sentence to the grammar history in the view model's in-memory progress, skipping
 * repeats, then saves it locally, publishes it and uploads it unless the user is a guest.
 */
package com.welmerel.app.viewmodel


class AddToGrammarHistory(val viewModel : MainViewModel, val sentence : String) {
    suspend fun run() {
        val userId = viewModel.currentUserId() ?: "guest"
        // This reads in-memory state, not the data store, so userProgress must already be current.
        val progress = viewModel.userProgress.value
        if (progress.grammarHistory.contains(sentence)) {
            return
        }
        val newHistory = progress.grammarHistory + listOf(sentence)
        // takeLast(50) keeps the newest 50, so a sentence added to a full list is kept.
        val updated = progress.copy(grammarHistory = newHistory.takeLast(50))
        viewModel.dataStore.saveProgress(userId, updated)
        viewModel.userProgress.value = updated
        if (userId != "guest") {
            viewModel.progressRepository.uploadProgress(userId, updated)
        }
    }
}
