/*
 * Drops every vocabulary history entry equal to the word, saving locally under the user id or
 * "guest".
 */
package com.welmerel.app.viewmodel

internal suspend fun MainViewModel.removeFromVocabHistory(word: String) {
    val currentUid = currentUserId() ?: "guest"
    val p = _userProgress.value
    val updated = p.copy(vocabularyHistory = p.vocabularyHistory.filter { it != word })
    dataStore.saveProgress(currentUid, updated)
    _userProgress.value = updated
    // Only a signed-in user's progress is uploaded after the local save.
    if (currentUid != "guest") {
        progressRepository.uploadProgress(currentUid, updated)
    }
}
