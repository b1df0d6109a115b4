package com.welmerel.app.viewmodel

import com.google.android.gms.internal.firebase_auth_api.m1_2

internal suspend fun MainViewModel.clearGrammarHistoryBody() {
        val userId = m1_2.j(this) ?: "guest"
        val currentProgress = userProgress.value
        
        val updatedProgress = currentProgress.copy(
            grammarHistory = emptyList()
        )
        // Saved locally before the in-memory value changes.
        dataStore.saveProgress(userId, updatedProgress)
        userProgress.value = updatedProgress
        
        // The "guest" fallback id is never uploaded; its cleared history stays on device only.
        if (userId != "guest") {
            progressRepository.uploadProgress(userId, updatedProgress)
        }
    }
