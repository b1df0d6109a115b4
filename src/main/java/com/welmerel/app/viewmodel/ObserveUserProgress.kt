package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun MainViewModel.observeUserProgress() {
    authRepository.currentUser
        .transformLatest { user ->
            val frameId = user?.takeUnless { it.isGuest }?.uid ?: "guest"
            // transformLatest drops the previous user's stream on each auth change; guests and
            // signed-out users share "guest".
            emitAll(dataStore.getUserProgress(frameId))
        }
        .collect { progress ->
            _userProgress.value = progress
        }
}
