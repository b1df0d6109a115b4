/*
 * Runs two AuthViewModel flows as suspend extensions. Each sets mutableAuthState to Loading,
 * awaits an authRepository call that returns a Result, and then replaces the state with either a
 * success state or an Error state. Sign-up also logs failures to CrashReporter and turns Firebase
 * auth and Firestore errors into Arabic user messages. Profile update passes the raw exception
 * message through instead. Observers always see Loading first, followed by exactly one terminal
 * state.
 */
package com.welmerel.app.viewmodel

import android.net.Uri
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.firestore.FirebaseFirestoreException
import com.welmerel.app.utils.crash.CrashReporter

internal suspend fun AuthViewModel.runSignUpWithEmail(email: String, password: String, displayName: String) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    // Loading stays visible for the whole suspension, because the next assignment happens only
    // after this call returns.
    val result = authRepository.signUpWithEmail(email, password, displayName)
    mutableAuthState.value = if (result.isSuccess) {
        AuthViewModel.AuthState.Success(result.getOrThrow())
    } else {
        val ex = result.exceptionOrNull()
        // The raw message goes only to the crash log, and the UI gets the Arabic text chosen
        // below. A fixed text covers exceptions that have no message.
        val rawMessage = ex?.message ?: "Signup failed"
        CrashReporter.logError(
            "AuthViewModel",
            "Email signup failed: $rawMessage",
            "AuthScreen"
        )
        // Auth errors are matched on their errorCode string. Unlisted codes and any other
        // exception type fall back to a generic account-creation message.
        val arabicError = when (ex) {
            is FirebaseAuthException -> when (ex.errorCode) {
                "ERROR_EMAIL_ALREADY_IN_USE" -> "هذا البريد الإلكتروني مستخدم بالفعل. جرّب تسجيل الدخول بدلاً من ذلك."
                "ERROR_NETWORK_REQUEST_FAILED" -> "تعذر الاتصال بالخدمة. تحقق من اتصال الإنترنت ثم حاول مجدداً."
                "ERROR_WEAK_PASSWORD" -> "كلمة المرور يجب أن تتكون من 6 أحرف على الأقل."
                "ERROR_INVALID_EMAIL" -> "يرجى إدخال بريد إلكتروني صحيح."
                "ERROR_OPERATION_NOT_ALLOWED" -> "التسجيل بالبريد الإلكتروني غير مفعّل حالياً في الخدمة. يرجى المحاولة لاحقاً."
                "ERROR_TOO_MANY_REQUESTS" -> "تمت محاولات كثيرة. يرجى الانتظار قليلاً ثم المحاولة مجدداً."
                else -> "تعذر إنشاء الحساب حالياً. يرجى المحاولة لاحقاً."
            }
            // Matched by the ordinal of the exception's error-code enum
            is FirebaseFirestoreException -> when (ex.code.ordinal) {
                14 -> "تعذر الوصول إلى الخدمة. تحقق من اتصال الإنترنت ثم حاول مجدداً."
                7 -> "تعذر تجهيز ملف الحساب بأمان، لذا لم يكتمل التسجيل. يرجى المحاولة لاحقاً."
                else -> "تعذر تجهيز الحساب حالياً. يرجى المحاولة لاحقاً."
            }
            else -> "تعذر إنشاء الحساب حالياً. يرجى المحاولة لاحقاً."
        }
        AuthViewModel.AuthState.Error(arabicError)
    }
}

/**
 * Unlike sign-up, failures here are not logged and are shown untranslated. "Update failed" is used
 * only when the exception message is null.
 */
internal suspend fun AuthViewModel.runUpdateProfile(displayName: String, photoUri: Uri?) {
    mutableAuthState.value = AuthViewModel.AuthState.Loading
    val result = authRepository.updateProfile(displayName, photoUri)
    mutableAuthState.value =
        if (result.isSuccess) {
            AuthViewModel.AuthState.ProfileUpdated
        } else {
            AuthViewModel.AuthState.Error(result.exceptionOrNull()?.message ?: "Update failed")
        }
}
