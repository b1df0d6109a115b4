/*
 * Merges a profile photo and name into stored progress, writing only when something changed.
 */
package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.first

internal suspend fun MainViewModel.syncUserProfile(
    uid: String,
    userPhoto: String?,
    userName: String?
) {
    val existing = dataStore.getUserProgress(uid).first()
    var updated = existing
    var hasChanges = false

    // A non-blank photo that differs replaces both photo fields.
    if (!userPhoto.isNullOrBlank() && existing.userPhoto != userPhoto) {
        updated = updated.copy(userPhoto = userPhoto, userAvatarUrl = userPhoto)
        hasChanges = true
    }
    // A name is filled in only when none is stored yet, never overwritten.
    if (!userName.isNullOrBlank() && existing.userName.isBlank()) {
        updated = updated.copy(userName = userName)
        hasChanges = true
    }

    if (hasChanges) {
        _userProgress.value = updated
        dataStore.saveProgress(uid, updated)
    }
}
