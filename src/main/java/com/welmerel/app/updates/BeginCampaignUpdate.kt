package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import com.welmerel.shared.core.ConnectivityMonitor

/**
 * Checks for an update and starts a manual download when one is available.
 * On a metered connection the awaiting-metered flag is set instead and no
 * download is started. An APK that is already ready goes to the install step.
 */
internal suspend fun beginCampaignUpdate(appCtx: Context) {
    val ctx = appCtx
    // If the metered check throws, the connection counts as unmetered and a download may start.
    val metered = runCatching { ConnectivityMonitor.isMetered() }.getOrDefault(false)
    runCatching {
        // Set before the check so it stays set when an update is available on a metered
        // connection; every other outcome clears it.
        if (metered) ApkUpdateManager.setAwaitingMetered(true)
        val result = ApkUpdateManager.checkForUpdate()
        when (result) {
            is UpdateState.Available -> {
                if (!metered) ApkUpdateManager.startDownload(ctx, result.manifest, manual = true)
            }
            is UpdateState.ReadyToInstall, is UpdateState.RequiresInstallPermission -> {
                ApkUpdateManager.setAwaitingMetered(false)
                ApkUpdateManager.resumeInstall(ctx)
            }
            else -> ApkUpdateManager.setAwaitingMetered(false)
        }
    }
}
