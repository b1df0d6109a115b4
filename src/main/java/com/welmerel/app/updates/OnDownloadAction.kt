/*
 * Starts a manual download when the user asks, unless a download, verification or install is
 * already under way.
 */
package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState

internal fun onDownloadAction(appCtx: Context) {
    val ctx = appCtx
    runCatching {
        val current = ApkUpdateManager.updateState.value
        when (current) {
            is UpdateState.Downloading, is UpdateState.Verifying, is UpdateState.Installing -> return
            else -> Unit
        }
        // Takes the manifest from Available state, else the persisted one; with neither, nothing
        // happens.
        val manifest = (ApkUpdateManager.updateState.value as? UpdateState.Available)?.manifest
            ?: ApkUpdateManager.loadAvailable(ctx)
            ?: return
        ApkUpdateManager.startDownload(ctx, manifest, manual = true)
    }
}
