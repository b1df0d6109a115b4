/*
 * Handles the user's install request: a ready APK resumes installing, a running install is left
 * alone, otherwise a stored ready manifest is downloaded again.
 */
package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState

internal fun onInstallAction(appCtx: Context) {
    val ctx = appCtx
    runCatching {
        val current = ApkUpdateManager.updateState.value
        when (current) {
            is UpdateState.ReadyToInstall, is UpdateState.RequiresInstallPermission -> {
                ApkUpdateManager.resumeInstall(ctx)
                return
            }
            is UpdateState.Installing -> return
            else -> Unit
        }
        val cur = ApkInstaller.getVersionCode(ctx)
        // A null result, given the installed version code, ends the action.
        val readyVer = ApkUpdateManager.readyVersionCode(ctx, cur) ?: return
        // A missing, unparsable or failing read yields null and the action ends quietly.
        val manifest = runCatching {
            ApkUpdateManager.prefs(ctx).getString("ready_manifest_json", null)?.let {
                (parseManifest(it) as? ManifestParseResult.Ok)?.manifest
            }
        }.getOrNull() ?: return
        // A stored manifest whose version differs from the ready version is not downloaded.
        if (manifest.versionCode != readyVer) return
        ApkUpdateManager.startDownload(ctx, manifest, manual = true)
    }
}
