/*
 * Trims the new email, asks the repository to update it, and publishes Loading, then either
 * EmailChangeSent or an Error with the failure message or a fixed fallback text.
 */
package com.welmerel.app.viewmodel

internal suspend fun AuthViewModel.requestEmailChange(newEmail: String) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    authRepository.updateEmail(newEmail.trim()).fold(
        onSuccess = {
            mutableAuthState.value = AuthViewModel.AuthState.EmailChangeSent
        },
        onFailure = { error ->
            mutableAuthState.value =
                AuthViewModel.AuthState.Error(
                    error.message ?: "تعذر إرسال رابط التأكيد، حاول مجدداً"
                )
        }
    )
}
