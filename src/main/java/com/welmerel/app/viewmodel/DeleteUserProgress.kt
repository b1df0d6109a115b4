package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Deletes the remote progress of [uid] and reports the outcome to [onComplete]; failures clear the deleting flag. */
suspend fun MainViewModel.deleteUserProgress(uid: String, onComplete: (Boolean) -> Unit) {
    try {
        // NonCancellable lets the listener removal, the deletion and the callback finish even if
        // the caller is cancelled midway.
        withContext(NonCancellable) {
            userDocumentListener?.remove()
            val success = progressRepository.deleteUserData(uid)
            // Progress resets to guest only on success; a false result leaves it untouched.
            if (success) _userProgress.value = UserProgress(uid = "guest")
            onComplete(success)
        }
    } catch (e: Exception) {
        clearDeletingAccountFlag()
        CrashReporter.report(null, e, "MainViewModel", "deleteUserProgress")
        withContext(NonCancellable) { onComplete(false) }
    }
}
