/*
 * Reloads the user and reports through onResult whether the email changed and whether it is
 * verified; it never touches the auth state.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository

internal suspend fun AuthViewModel.reloadEmailChangeState(onResult: (Boolean, Boolean) -> Unit, previousEmail: String?) {
    val result = authRepository.reloadUser()
    if (result.isSuccess) {
        val user = AuthRepository.currentUser.value
        val newEmail = user?.email
        val emailChanged = user != null
                && !newEmail.isNullOrEmpty()
                && !newEmail.equals(previousEmail, ignoreCase = true)
        onResult(emailChanged, user?.isEmailVerified ?: false)
    } else {
        onResult(false, false)
    }
}
