/*
 * Sends a password reset for the given email, publishing Loading and then either PasswordResetSent
 * or an Error with the failure message.
 */
package com.welmerel.app.viewmodel

internal suspend fun AuthViewModel.resetPasswordState(email: String) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    authRepository.resetPassword(email).fold(
        onSuccess = {
            mutableAuthState.value = AuthViewModel.AuthState.PasswordResetSent
        },
        onFailure = { error ->
            mutableAuthState.value = AuthViewModel.AuthState.Error(error.message ?: "Failed to send reset email")
        },
    )
}
