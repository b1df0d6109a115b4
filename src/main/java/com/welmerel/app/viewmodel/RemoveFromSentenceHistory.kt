/*
 * Drops every sentence history entry equal to the id, saving locally under the user id or "guest".
 */
package com.welmerel.app.viewmodel

internal suspend fun MainViewModel.removeFromSentenceHistory(sentenceId: String) {
    val currentUid = currentUserId() ?: "guest"
    val p = _userProgress.value
    val updated = p.copy(sentenceHistory = p.sentenceHistory.filter { it != sentenceId })
    dataStore.saveProgress(currentUid, updated)
    _userProgress.value = updated
    // Only a signed-in user's progress is uploaded after the local save.
    if (currentUid != "guest") {
        progressRepository.uploadProgress(currentUid, updated)
    }
}
