/*
 * Fetches any app update for the current user's identity and publishes it to appUpdatePrompt,
 * unless the in-app APK updater handles it or an optional, unforced update was already shown or
 * dismissed.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.updates.ApkUpdateManager

internal suspend fun MainViewModel.checkForAppUpdateBody(force: Boolean, firstCheckThisSession: Boolean) {
        val currentUser = AuthRepository.currentUser.value
        // A null user gives a null identity, and guests pass their anonymous uid.
        val identity = when {
            currentUser == null -> null
            currentUser.isGuest -> com.welmerel.app.utils.AppUpdateIdentity(
                signedInRealUser = false,
                guestUid = currentUser.anonymousUid,
            )
            else -> com.welmerel.app.utils.AppUpdateIdentity(signedInRealUser = true, guestUid = null)
        }
        val update = com.welmerel.app.utils.fetchAppUpdate(identity) ?: return

        // When the APK updater reports true, the prompt is cleared and not shown.
        if (runCatching { ApkUpdateManager.isUpdateHandledInApp(context) }.getOrNull() == true) {
            appUpdatePrompt.value = null
            return
        }

        // Mandatory or forced updates bypass the shown and dismissed checks.
        if (!update.mandatory && !force) {
            if (isUpdatePromptDismissedInSession) return
            val shownAlready = appUpdatePrompt.value?.fingerprint == update.fingerprint
            // The stored dismissal is ignored on the session's first check.
            if (shownAlready || (!firstCheckThisSession && isUpdateDismissed(update.fingerprint))) return
        }
        appUpdatePrompt.value = update
    }
