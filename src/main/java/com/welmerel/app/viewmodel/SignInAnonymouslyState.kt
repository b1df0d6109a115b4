/*
 * Signs in anonymously, publishing Loading and then either Success holding the returned user or an
 * Error. On failure the message, or "Unknown error" when there is none, also goes to
 * CrashReporter.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.crash.CrashReporter

internal suspend fun AuthViewModel.signInAnonymouslyState() {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    val result = authRepository.signInAnonymously()
    result.fold(
        onSuccess = { user ->
            mutableAuthState.value = AuthViewModel.AuthState.Success(user)
        },
        onFailure = { error ->
            val errorMessage = error.message ?: "Unknown error"
            CrashReporter.report("AuthViewModel", "Anonymous signin failed: $errorMessage", "LoginScreen")
            mutableAuthState.value = AuthViewModel.AuthState.Error(errorMessage)
        }
    )
}
