/*
 * Mirrors stored progress into _userProgress, switching to the current user's stream whenever the
 * signed-in user changes.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun MainViewModel.observeUserProgress() {
    AuthRepository
        .currentUser
        .transformLatest { user ->
            val frameId = user?.takeUnless { it.isGuest }?.uid ?: "guest"
            emitAll(dataStore.getUserProgress(frameId))
        }
        .collect { progress ->
            _userProgress.value = progress
        }
}
