/*
 * Hands a downloaded APK to the installer and turns each reported status into update state: a
 * confirmation prompt is launched, success and failure go to the manager, and an exception while
 * starting clears install state and records a failed update.
 */
package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import java.io.File

internal suspend fun installNow(
    appCtx: Context,
    apk: File,
    manifest: UpdateManifest,
) {
    try {
        ApkInstaller.installApk(context = appCtx, apkFile = apk, expectedVersionCode = manifest.versionCode) { res ->
            handleInstallResult(appCtx, res, manifest)
        }
    } catch (e: Exception) {
        ApkUpdateManager.clearInstallState()
        ApkUpdateManager.updateState.value = UpdateState.Failed(
            manifest = manifest,
            message = "تعذر بدء التثبيت — حاول مجدداً",
            errorKind = null,
        )
    }
}

/** Acts on one status reported by [ApkInstaller.installApk] for [manifest]. */
internal fun handleInstallResult(context: Context, status: ApkInstaller.InstallStatus, manifest: UpdateManifest) {
    // PendingUserAction does nothing when no pending intent is stored, and a failed launch is
    // ignored.
    when (status) {
        // The system asks the user to confirm; its screen is opened from outside any activity.
        ApkInstaller.InstallStatus.PendingUserAction -> ApkUpdateManager.pendingInstallIntent()?.let { intent ->
            runCatching { context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        ApkInstaller.InstallStatus.Success -> ApkUpdateManager.onInstallSucceeded(context)
        is ApkInstaller.InstallStatus.Failed -> {
            // The manager is notified first, then Failed is published with the installer's message
            // and no error kind.
            ApkUpdateManager.onInstallFailed()
            ApkUpdateManager.stateFlow().value = UpdateState.Failed(manifest, status.userMessage, null)
        }
    }
}
