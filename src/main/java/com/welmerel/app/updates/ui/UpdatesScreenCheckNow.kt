package com.welmerel.app.updates.ui

import com.welmerel.app.updates.ApkUpdateManager

/** Runs an update check when the user asks for one. */
internal suspend fun checkNowCoroutine() {
    // Runs whatever the current state is, unlike the page-visit check, which only runs when Idle.
    ApkUpdateManager.checkForUpdates()
}
