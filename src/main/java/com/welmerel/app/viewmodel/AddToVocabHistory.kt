package com.welmerel.app.viewmodel

import com.google.android.gms.internal.firebase_auth_api.m1_2
import kotlinx.coroutines.flow.first

class AddToVocabHistory(val viewModel : MainViewModel, val word : String) {
    suspend fun run() {
        val userId = m1_2.j(viewModel) ?: "guest"
        val progress = viewModel.dataStore.getUserProgress(userId).first()
        // Known words skip saving, the state update and the upload.
        if (progress.vocabularyHistory.contains(word)) {
            return
        }
        val updated = progress.copy(vocabularyHistory = progress.vocabularyHistory + word)
        viewModel.dataStore.saveProgress(userId, updated)
        viewModel.userProgress.value = updated
        if (userId != "guest") {
            // The server receives only the new word, while the full progress is saved locally.
            viewModel.progressRepository.updateVocabularyHistory(userId, word)
        }
    }
}
