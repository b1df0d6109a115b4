package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun ShadowingViewModel.observeSyncedUnlockState() {
    try {
        authRepository.currentUser
            .flatMapLatest { user -> progressDataStore.getUserProgress(if (user != null && !user.isGuest) user.uid else "guest") }
            .collect(UnlockStateCollector(this))
    } catch (_: Exception) {
        return
    }
}
