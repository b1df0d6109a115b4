/*
 * Removes saved words and persists progress locally, then uploads it for signed-in users.
 */
package com.welmerel.app.viewmodel

internal suspend fun MainViewModel.removeWord(word: String) {
    val currentUid = currentUserId() ?: "guest"
    val p = _userProgress.value
    // The match ignores case, so "Apple" also removes every saved "apple".
    val updated = p.copy(savedWords = p.savedWords.filter { !it.word.equals(word, ignoreCase = true) })
    dataStore.saveProgress(currentUid, updated)
    _userProgress.value = updated
    if (currentUid != "guest") {
        progressRepository.uploadProgress(currentUid, updated)
    }
}
