/*
 * Signs in with a Google ID token. isSignUpMode both lets the repository create new accounts and
 * decides whether a missing Firestore record is acceptable.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.crash.CrashReporter

internal suspend fun AuthViewModel.runSignInWithGoogle(idToken: String, isSignUpMode: Boolean, displayName: String?) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    val result = authRepository.signInWithGoogle(idToken, isNewAccountAllowed = isSignUpMode, displayName = displayName)
    result.onSuccess { (user, _) ->
        val userExists = authRepository.checkUserExistsInFirestore(user.uid)
        // Only in sign-in mode does a missing record sign the user out. In sign-up mode, the same
        // user gets Success.
        if (!isSignUpMode && !userExists) {
            authRepository.signOut()
            mutableAuthState.value = AuthViewModel.AuthState.Error("لا يوجد سجل لهذا الحساب. يرجى استخدام 'إنشاء حساب' أولاً.")
        } else {
            mutableAuthState.value = AuthViewModel.AuthState.Success(user)
        }
    }.onFailure { exception ->
        val message = exception.message ?: "Google Sign-in failed"
        CrashReporter.logError("AuthViewModel", "Google signin failed: $message", "LoginScreen")
        // Unlike email sign-in, no error code is mapped, so the raw exception message or the
        // fallback is shown.
        mutableAuthState.value = AuthViewModel.AuthState.Error(message)
    }
}
