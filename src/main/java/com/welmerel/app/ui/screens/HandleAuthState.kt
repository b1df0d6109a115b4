/*
 * Maps the current AuthState to a toast plus local UI cleanup. Password-change success closes the
 * dialog and wipes the three password fields. Profile update and photo deletion clear
 * isPhotoUpdating and then call resetState. Errors show their message and clear isPhotoUpdating
 * without resetting. PasswordResetSent, PasswordChanged and Error leave the state unchanged, so
 * reading the same state again repeats their toast. Every other state does nothing.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel

private fun handleAuthState(
    context: Context,
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel,
    authState: State<AuthViewModel.AuthState>,
    showPasswordDialog: MutableState<Boolean>,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmNewPassword: MutableState<String>,
    isPhotoUpdating: MutableState<Boolean>
) {
    when (authState.value) {
        is AuthViewModel.AuthState.PasswordResetSent -> {
            android.widget.Toast.makeText(context, "تم إرسال رابط استعادة كلمة المرور إلى بريدك", android.widget.Toast.LENGTH_LONG).show()
        }
        is AuthViewModel.AuthState.PasswordChanged -> {
            android.widget.Toast.makeText(context, "تم تغيير كلمة المرور بنجاح", android.widget.Toast.LENGTH_SHORT).show()
            showPasswordDialog.value = false
            // All three fields are emptied so the next time the dialog opens it starts blank.
            currentPassword.value = ""; newPassword.value = ""; confirmNewPassword.value = ""
        }
        is AuthViewModel.AuthState.ProfileUpdated -> {
            android.widget.Toast.makeText(context, "تم تحديث الملف الشخصي بنجاح", android.widget.Toast.LENGTH_SHORT).show()
            isPhotoUpdating.value = false
            authViewModel.resetState()
        }
        is AuthViewModel.AuthState.ProfilePhotoDeleted -> {
            android.widget.Toast.makeText(context, "تم حذف الصورة الشخصية بنجاح", android.widget.Toast.LENGTH_SHORT).show()
            isPhotoUpdating.value = false
            // The locally stored avatar is cleared too, not only the remote photo.
            mainViewModel.clearLocalAvatarPhoto()
            authViewModel.resetState()
        }
        is AuthViewModel.AuthState.Error -> {
            // authState.value is a getter on State, so it is not smart-cast and needs an explicit
            // cast here.
            android.widget.Toast.makeText(context, (authState.value as AuthViewModel.AuthState.Error).message, android.widget.Toast.LENGTH_LONG).show()
            isPhotoUpdating.value = false
        }
        else -> {}
    }
}
