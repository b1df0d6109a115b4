package com.welmerel.app.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.models.User
import com.welmerel.app.data.repository.AuthRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.welmerel.app.viewmodel.requestEmailChange as requestEmailChangeNow

/**
 * Sign-in, sign-up and account actions. Each action moves [authState] through Loading to one
 * result; the bodies stand in the AuthViewModel* files beside this one.
 */
class AuthViewModel(val authRepository: AuthRepository) : ViewModel() {

    sealed class AuthState {
        object Idle : AuthState()
        object Loading : AuthState()
        data class Success(val user: User) : AuthState()
        data class Error(val message: String) : AuthState()
        object ProfileUpdated : AuthState()
        object ProfilePhotoDeleted : AuthState()
        object PasswordResetSent : AuthState()
        object PasswordChanged : AuthState()
        object EmailVerificationSent : AuthState()
        object EmailChangeSent : AuthState()
    }

    internal val mutableAuthState = MutableStateFlow<AuthState>(AuthState.Idle)
    val authState: StateFlow<AuthState> get() = mutableAuthState

    val currentUser: StateFlow<User?> get() = AuthRepository.currentUser

    fun resetState() {
        mutableAuthState.value = AuthState.Idle
    }

    fun login(email: String, password: String) {
        viewModelScope.launch { runSignInWithEmail(email, password) }
    }

    fun signUp(email: String, password: String, displayName: String) {
        viewModelScope.launch { runSignUpWithEmail(email, password, displayName) }
    }

    fun register(email: String, password: String, displayName: String) = signUp(email, password, displayName)

    @JvmOverloads
    fun signInWithGoogle(idToken: String, displayName: String? = null, isSignUpMode: Boolean = false) {
        viewModelScope.launch { runSignInWithGoogle(idToken, isSignUpMode, displayName) }
    }

    fun signUpWithGoogle(idToken: String, displayName: String?) = signInWithGoogle(idToken, displayName, true)

    fun continueAsGuest() {
        viewModelScope.launch { signInAnonymouslyState() }
    }

    fun signOut() {
        viewModelScope.launch { runSignOut() }
    }

    fun logout() = signOut()

    fun resetPassword(email: String) {
        viewModelScope.launch { resetPasswordState(email) }
    }

    fun sendPasswordReset(email: String) = resetPassword(email)

    fun sendVerificationEmail() {
        viewModelScope.launch { resendEmailVerification() }
    }

    fun resendVerification(email: String) = sendVerificationEmail()

    fun requestEmailChange(newEmail: String) {
        viewModelScope.launch { requestEmailChangeNow(newEmail) }
    }

    @JvmOverloads
    fun changeEmail(newEmail: String, onSent: (() -> Unit)? = null) {
        viewModelScope.launch {
            requestEmailChangeNow(newEmail)
            if (mutableAuthState.value == AuthState.EmailChangeSent) onSent?.invoke()
        }
    }

    /** Closes the dialog an action ended with by returning to Idle. */
    fun confirmDialogAction() = resetState()

    /** Reloads the user and tells whether the email differs from [previousEmail]. */
    fun confirmEmailChanged(previousEmail: String?, onResult: (Boolean) -> Unit) {
        viewModelScope.launch { reloadEmailChangeState({ changed, _ -> onResult(changed) }, previousEmail) }
    }

    fun syncProviderUser() {
        viewModelScope.launch { authRepository.reloadUser() }
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            mutableAuthState.value = AuthState.Loading
            mutableAuthState.value = authRepository.changePassword(currentPassword, newPassword).fold(
                onSuccess = { AuthState.PasswordChanged },
                onFailure = { AuthState.Error(it.message ?: "Password change failed") },
            )
        }
    }

    fun updateProfile(photoUri: Uri?, displayName: String?) {
        viewModelScope.launch { runUpdateProfile(displayName ?: currentUser.value?.displayName ?: "", photoUri) }
    }

    fun uploadAvatar(photoUri: Uri) = updateProfile(photoUri, currentUser.value?.displayName)

    fun removeAvatar() {
        viewModelScope.launch { deleteProfilePhotoState() }
    }

    suspend fun restoreGooglePhoto(): Result<Unit> = authRepository.restoreGooglePhoto()

    /** Puts the Google account picture back as the avatar; the outcome lands in [authState]. */
    suspend fun useGooglePicture(context: Context) {
        mutableAuthState.value = AuthState.Loading
        mutableAuthState.value = restoreGooglePhotoResult().fold(
            onSuccess = { AuthState.ProfileUpdated },
            onFailure = { AuthState.Error(it.message ?: "Restore photo failed") },
        )
    }

    /**
     * Deletes the account. A guest only signs out; a signed-in user is deleted on the server by its
     * session ([details] is the learner's own words from the deletion dialog, not a password).
     */
    suspend fun deleteAccount(reason: String, details: String, isGuest: Boolean = false): Boolean =
        deleteAccountResult(isGuest).isSuccess

    /** Runs [deleteAccount] and hands its result, with the failure's message, to [onSuccess]. */
    fun deleteAccount(onSuccess: (Result<Unit>) -> Unit, reason: String, note: String) {
        viewModelScope.launch { onSuccess(deleteAccountResult(false)) }
    }

    private suspend fun deleteAccountResult(isGuest: Boolean): Result<Unit> {
        val user = currentUser.value
        if (isGuest || user == null || user.isGuest) {
            runSignOut()
            return Result.success(Unit)
        }
        // Once the account is gone the state leaves "signed in", as a sign-out does.
        return authRepository.deleteAccount(user.uid, "").onSuccess { resetState() }
    }
}
