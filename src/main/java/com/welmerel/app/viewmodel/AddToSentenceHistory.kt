/*
 * Records a sentence id in the sentence history read from the data store, skipping known ids, then
 * saves and publishes it and uploads it for non-guest users.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

class AddToSentenceHistory(val viewModel : MainViewModel, val sentenceId : String) {
    suspend fun run() {
        val userId = viewModel.currentUserId() ?: "guest"
        val progress = viewModel.dataStore.getUserProgress(userId).first()
        if (progress.sentenceHistory.contains(sentenceId)) {
            return
        }
        // distinct() also collapses duplicates already stored, and no size cap applies here.
        val updated = progress.copy(sentenceHistory = (progress.sentenceHistory + sentenceId).distinct())
        viewModel.dataStore.saveProgress(userId, updated)
        viewModel.userProgress.value = updated
        if (userId != "guest") {
            viewModel.progressRepository.uploadProgress(userId, updated)
        }
    }
}
