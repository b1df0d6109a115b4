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
        // Install tracking is cleared before reporting Failed; the error kind stays null because
        // this is not a fetch error.
        ApkUpdateManager.clearInstallState()
        ApkUpdateManager.updateState.value = UpdateState.Failed(
            manifest = manifest,
            message = "تعذر بدء التثبيت — حاول مجدداً",
            errorKind = null,
        )
    }
}
