package com.welmerel.app.viewmodel

import com.google.android.gms.internal.firebase_auth_api.m1_2

internal suspend fun MainViewModel.markSentenceCompleted(sentenceUniqueId: String) {
    val uid = m1_2.j(this) ?: "guest"
    val current = _userProgress.value
    val updated = current.pendingRules.toMutableList()
    val newId = "SENTENCE_$sentenceUniqueId"
    // A repeat returns early, so nothing is rewritten or uploaded again.
    if (newId in updated) return
    updated.add(newId)
    val newProgress = current.copy(pendingRules = updated)
    dataStore.saveProgress(uid, newProgress)
    _userProgress.value = newProgress
    if (uid != "guest") {
        progressRepository.uploadProgress(uid, newProgress)
    }
}
