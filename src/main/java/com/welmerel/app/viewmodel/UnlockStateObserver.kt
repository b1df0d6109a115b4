package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Follows the signed-in user's stored progress, switching streams when the user changes and using
 * the guest record for absent or guest users, and stops quietly on any exception.
 */
internal suspend fun ShadowingViewModel.observeSyncedUnlockState() {
    try {
        AuthRepository.currentUser
            .flatMapLatest { user -> progressDataStore.getUserProgress(if (user != null && !user.isGuest) user.uid else "guest") }
            .collect(UnlockStateCollector(this))
    } catch (_: Exception) {
        return
    }
}
