/*
 * Returns restoreGooglePhoto's Result as is and leaves the auth state alone.
 */
package com.welmerel.app.viewmodel

internal suspend fun AuthViewModel.restoreGooglePhotoResult(): Result<Unit> = restoreGooglePhoto()
