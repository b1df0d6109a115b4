/*
 * Restores the Google profile photo through AuthViewModel. It shows a success toast, or a failure
 * toast carrying the exception message. isPhotoUpdating is cleared in finally, so it resets even
 * if restoreGooglePhoto throws or the coroutine is cancelled.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.runtime.MutableState

private suspend fun restoreGooglePhotoAction(
    authViewModel: com.welmerel.app.viewmodel.AuthViewModel,
    context: android.content.Context,
    isPhotoUpdating: MutableState<Boolean>
) {
    try {
        val result =
            authViewModel.restoreGooglePhoto()
        if (result.isSuccess) {
            Toast.makeText(
                context,
                "تم استرداد الصورة بنجاح",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                context,
                "فشل الاسترداد: " + result.exceptionOrNull()?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    } finally {
        isPhotoUpdating.value = false
    }
}
