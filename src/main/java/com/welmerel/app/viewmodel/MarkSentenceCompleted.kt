/*
 * Records a sentence as completed under a "SENTENCE_" id, saving locally and uploading only for
 * signed-in users.
 */
package com.welmerel.app.viewmodel


internal suspend fun MainViewModel.markSentenceCompleted(sentenceUniqueId: String) {
    val uid = currentUserId() ?: "guest"
    val current = _userProgress.value
    val updated = current.completedLessons.toMutableList()
    val newId = "SENTENCE_$sentenceUniqueId"
    // Already-recorded ids return early, so nothing is saved or uploaded twice.
    if (newId in updated) return
    updated.add(newId)
    val newProgress = current.copy(completedLessons = updated)
    dataStore.saveProgress(uid, newProgress)
    _userProgress.value = newProgress
    if (uid != "guest") {
        progressRepository.uploadProgress(uid, newProgress)
    }
}
