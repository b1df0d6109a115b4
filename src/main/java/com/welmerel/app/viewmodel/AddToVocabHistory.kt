/*
 * Adds a new word to the vocabulary history read from the data store, then saves and publishes it
 * and, for non-guest users, sends only that word to the repository.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

class AddToVocabHistory(val viewModel : MainViewModel, val word : String) {
    suspend fun run() {
        val userId = viewModel.currentUserId() ?: "guest"
        val progress = viewModel.dataStore.getUserProgress(userId).first()
        if (progress.vocabularyHistory.contains(word)) {
            return
        }
        val updated = progress.copy(vocabularyHistory = progress.vocabularyHistory + word)
        viewModel.dataStore.saveProgress(userId, updated)
        viewModel.userProgress.value = updated
        if (userId != "guest") {
            viewModel.progressRepository.updateVocabularyHistory(userId, word)
        }
    }
}
