package com.welmerel.app.updates

import com.welmerel.app.updates.ApkUpdateManager.UpdateState

/**
 * Installation watchdog. Waits 90 s and, if the state is still
 * [UpdateState.Installing], moves it back to [UpdateState.ReadyToInstall]
 * so the install can be started again.
 */
internal suspend fun startInstallWatchdog(manifest: UpdateManifest, apkPath: String) {
    kotlinx.coroutines.delay(90_000)
    // If the install finished or failed during the wait, the state is no longer Installing and
    // nothing changes.
    if (ApkUpdateManager.updateState.value is UpdateState.Installing) {
        ApkUpdateManager.updateState.value = UpdateState.ReadyToInstall(manifest, apkPath)
    }
}
