package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState

/**
 * Sets the state to [UpdateState.Checking], fetches the manifest via
 * [fetchUpdateManifest] and, on success, starts a manual download through
 * [ApkUpdateManager.startDownload].
 *
 * On a fetch failure the state is set to [UpdateState.Failed] with a
 * user-facing message and the error kind.
 */
internal suspend fun beginSupportRequestedDownload(appCtx: Context) {
    val ctx = appCtx
    // Checking is published before the fetch so the request shows as in progress while the network
    // call runs.
    ApkUpdateManager.updateState.value = UpdateState.Checking
    // Metered connections are not consulted here: a successful fetch always starts a download.
    val result = fetchUpdateManifest()
    when (result) {
        is ManifestFetchResult.Ok -> {
            ApkUpdateManager.startDownload(ctx, result.manifest, manual = true)
        }
        is ManifestFetchResult.Err -> {
            ApkUpdateManager.updateState.value = UpdateState.Failed(
                manifest = null,
                message = userMessage(result.kind, result.httpCode),
                errorKind = result.kind,
            )
        }
    }
}
