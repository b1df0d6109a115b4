/*
 * Sets the auth state to Loading, asks the repository to delete the profile photo, then publishes
 * either ProfilePhotoDeleted or an Error with the failure message.
 */
package com.welmerel.app.viewmodel

internal suspend fun AuthViewModel.deleteProfilePhotoState() {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    authRepository.deleteProfilePhoto().fold(
        onSuccess = {
            mutableAuthState.value = AuthViewModel.AuthState.ProfilePhotoDeleted
        },
        onFailure = { error ->
            mutableAuthState.value = AuthViewModel.AuthState.Error(error.message ?: "Delete photo failed")
        },
    )
}
