/*
 * Writes the shadowing unlock count for a level into the current user's stored progress, ignoring
 * any failure.
 */
package com.welmerel.app.viewmodel

internal suspend fun ShadowingViewModel.persistUnlockStateToCloud(unlockedCount: Int, levelId: Int) {
    try {
        val userId = authRepository.currentUserId()
        progressRepository.patchProgress(userId) { progress ->
            progress.withShadowingUnlock(unlockedCount, levelId)
        }
    } catch (_: Exception) {
        return
    }
}
