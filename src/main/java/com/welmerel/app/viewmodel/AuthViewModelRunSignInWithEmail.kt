/*
 * Signs a user in by email and password, setting the view model's auth state to Loading and then
 * to Success or Error. A successful Firebase sign-in is checked against a Firestore record.
 * Failures are logged, then mapped to a localized message: first by Firebase error code, then for
 * a network exception, otherwise the raw exception text or a fallback is kept.
 */
package com.welmerel.app.viewmodel

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthException
import com.welmerel.app.utils.crash.CrashReporter

internal suspend fun AuthViewModel.runSignInWithEmail(email: String, password: String) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    val result = authRepository.signInWithEmail(email, password)
    result.onSuccess { user ->
        val userExists = authRepository.checkUserExistsInFirestore(user.uid)
        // A verified account without a stored profile is signed out again
        if (!userExists && user.isEmailVerified) {
            authRepository.signOut()
            mutableAuthState.value = AuthViewModel.AuthState.Error("عذراً، هذا الحساب لم يعد موجوداً في نظامنا. يرجى إنشاء حساب جديد.")
        } else {
            // This branch is also reached by an unverified account with no stored profile, so
            // Success does not guarantee that a Firestore record exists.
            mutableAuthState.value = AuthViewModel.AuthState.Success(user)
        }
    }.onFailure { exception ->
        var message = exception.message ?: "Login failed"
        // The log gets the raw message before it is replaced, so reports keep the original
        // exception text.
        CrashReporter.logError("AuthViewModel", "Email login failed: $message", "LoginScreen")
        if (exception is FirebaseAuthException) {
            // ERROR_WRONG_PASSWORD and ERROR_INVALID_LOGIN_CREDENTIALS share one message, and any
            // unlisted code gets a generic one, so the raw Firebase text never reaches the UI.
            message = when (exception.errorCode) {
                "ERROR_USER_NOT_FOUND" -> "لا يوجد حساب بهذا البريد الإلكتروني. اختر «إنشاء حساب جديد» للبدء."
                "ERROR_WRONG_PASSWORD" -> "كلمة المرور غير صحيحة. جرّب مجدداً أو اضغط «نسيت كلمة المرور؟»."
                "ERROR_INVALID_EMAIL" -> "يرجى إدخال بريد إلكتروني صحيح."
                "ERROR_USER_DISABLED" -> "تم تعطيل هذا الحساب. يرجى التواصل مع الدعم."
                "ERROR_TOO_MANY_REQUESTS" -> "تمت محاولات كثيرة. يرجى الانتظار قليلاً ثم المحاولة مجدداً."
                "ERROR_NETWORK_REQUEST_FAILED" -> "تعذر الاتصال بالخدمة. تحقق من اتصال الإنترنت ثم حاول مجدداً."
                "ERROR_INVALID_LOGIN_CREDENTIALS" -> "كلمة المرور غير صحيحة. جرّب مجدداً أو اضغط «نسيت كلمة المرور؟»."
                else -> "تعذر تسجيل الدخول حالياً. يرجى المحاولة لاحقاً."
            }
        } else if (exception is FirebaseNetworkException) {
            message = "تعذر الاتصال بالخدمة. تحقق من اتصال الإنترنت ثم حاول مجدداً."
        }
        mutableAuthState.value = AuthViewModel.AuthState.Error(message)
    }
}
