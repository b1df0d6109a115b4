/*
 * Passes each user from the auth flow to HandleUserChange; collectLatest cancels a handler still
 * running when a newer user arrives.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.flow.collectLatest

internal class ObserveUserChanges3(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        AuthRepository.currentUser.collectLatest(HandleUserChange(viewModel)::invoke)
    }
}
