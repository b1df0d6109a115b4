package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.UserProgress

internal suspend fun ShadowingViewModel.persistUnlockStateToCloud(unlockedCount: Int, levelId: Int) {
    try {
        // Signed-out writes go under guest, and failures never reach the caller.
        val userId = authRepository.currentUserId()
        progressRepository.patchProgress(userId) { progress ->
            progress.withShadowingUnlock(unlockedCount, levelId)
        }
    } catch (_: Exception) {
        return
    }
}

// The cloud keeps shadowing unlocks as SHADOWING_L<level>_C<count> markers in unlockedLevels,
// the form ShadowingProgressCodec reads back.
private fun UserProgress.withShadowingUnlock(unlockedCount: Int, levelId: Int): UserProgress {
    val marker = "SHADOWING_L${levelId}_C$unlockedCount"
    return if (marker in unlockedLevels) this else copy(unlockedLevels = unlockedLevels + marker)
}
