package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

/** Clears the locally cached avatar photo and avatar URL of the current user. */
internal suspend fun MainViewModel.clearLocalAvatarPhoto() {
    try {
        val uid = _userProgress.value.uid
        // A blank uid has no stored record to clear.
        if (uid.isBlank()) return
        val current = dataStore.getUserProgress(uid).first()
        // Skips the save when both fields are already null.
        if (current.userPhoto == null && current.userAvatarUrl == null) return
        val cleared = current.copy(userPhoto = null, userAvatarUrl = null)
        _userProgress.value = cleared
        dataStore.saveProgress(uid, cleared)
    } catch (e: Exception) {}
}
