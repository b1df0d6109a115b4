package com.welmerel.app.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class ObserveUserChanges3(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        // collectLatest cancels the handler for an older emission when a newer user arrives.
        viewModel.authRepository.currentUser.collectLatest(ObserveUserChanges3_1(viewModel)::invoke)
    }
}
