/*
 * Asks for another verification email, publishing Loading and then EmailVerificationSent. On
 * failure it sends the raw message to CrashReporter and shows the user a text chosen by the error
 * type.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.crash.CrashReporter
import com.google.firebase.auth.FirebaseAuthException

internal suspend fun AuthViewModel.resendEmailVerification() {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    // Only the FirebaseAuthException codes ERROR_TOO_MANY_REQUESTS and
    // ERROR_NETWORK_REQUEST_FAILED get their own texts. Every other error gets the same generic
    // text, so the raw message never reaches the auth state.
    authRepository.sendEmailVerification().fold(
        onSuccess = {
            mutableAuthState.value = AuthViewModel.AuthState.EmailVerificationSent
        },
        onFailure = { error ->
            val message = error.message ?: "Verification resend failed"
            CrashReporter.report(
                "AuthViewModel",
                "Verification resend failed: $message",
                "VerifyEmailScreen"
            )
            val userMessage = when (error) {
                is FirebaseAuthException -> when (error.errorCode) {
                    "ERROR_TOO_MANY_REQUESTS" -> "تم إرسال طلبات كثيرة. يرجى الانتظار قليلاً ثم المحاولة مجدداً."
                    "ERROR_NETWORK_REQUEST_FAILED" -> "تعذر الاتصال بالخدمة. تحقق من اتصال الإنترنت ثم حاول مجدداً."
                    else -> "تعذر إرسال رابط التحقق حالياً. يرجى المحاولة لاحقاً."
                }
                else -> "تعذر إرسال رابط التحقق حالياً. يرجى المحاولة لاحقاً."
            }
            mutableAuthState.value = AuthViewModel.AuthState.Error(userMessage)
        }
    )
}
