/*
 * Signs out through the repository, then resets the auth state to Idle.
 */
package com.welmerel.app.viewmodel

internal suspend fun AuthViewModel.runSignOut() {
    authRepository.signOut()
    mutableAuthState.value = AuthViewModel.AuthState.Idle
}
