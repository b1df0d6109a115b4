/*
 * Refreshes update information when the app returns to the foreground, limited by a stored
 * last-check timestamp, then remembers again whatever available update is persisted.
 */
package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState

internal suspend fun onAppResumedFlow(appCtx: Context) {
    val ctx = appCtx
    runCatching {
        // A missing or unreadable timestamp counts as 0, so the first resume with no stored time
        // always checks.
        val lastCheck = runCatching { ApkUpdateManager.prefs(ctx).getLong("last_check_at", 0L) }.getOrDefault(0L)
        // Checks again at most once every five minutes.
        if (System.currentTimeMillis() - lastCheck >= 5 * 60 * 1000L) {
            val result = ApkUpdateManager.checkForUpdate()
            if (result is UpdateState.Available) {
                ApkUpdateManager.persistAvailable(ctx, result.manifest)
                // The prompt info is set only while the shared state is Available and no prompt
                // has been shown yet.
                if (ApkUpdateManager.updateState.value is UpdateState.Available && !ApkUpdateManager.hasShownPrompt) {
                    ApkUpdateManager.appUpdateInfo.value = ApkUpdateManager.toAppUpdateInfo(result.manifest)
                }
            } else if (result is UpdateState.UpToDate) {
                ApkUpdateManager.appUpdateInfo.value = null
            }
        }
        // Runs on every resume, including when the time limit skipped the check.
        ApkUpdateManager.rememberUpdate(ctx, ApkUpdateManager.loadAvailable(ctx))
    }
}
