package com.welmerel.app.updates

import android.content.Context
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Downloads the APK for [manifest], stores the manifest as the ready one
 * and passes the file on to `proceedToInstall`.
 *
 * A cancelled download puts the state back to [UpdateState.Available]; a
 * metered pause is recorded as well. Other failures end in
 * [UpdateState.Failed].
 */
internal suspend fun startDownload(
    appCtx: Context,
    manifest: UpdateManifest,
    manual: Boolean,
) {
    val ctx = appCtx
    // Read before the download so the Available state set after a cancellation can still point at
    // the expected file.
    val expectedPath = ApkUpdateManager.apkPath(ctx)
    try {
        val resultFile: File = ApkDownloader.download(
            context = ctx,
            manifest = manifest,
            progressSink = ApkUpdateManager.progressSink(),
            manual = manual,
            onStreamReady = { ApkUpdateManager.updateState.value = UpdateState.Downloading(manifest) },
            onVerifyingState = { ApkUpdateManager.updateState.value = UpdateState.Verifying(manifest) },
        )
        runCatching {
            // A failure to persist the ready manifest does not stop the install.
            ApkUpdateManager.prefs(ctx).edit().putString("ready_manifest_json", manifest.toJson()).apply()
        }
        // A cancellation that arrives after the file is complete throws here, so the install never
        // starts and the catch below runs.
        coroutineContext.ensureActive()
        ApkUpdateManager.proceedToInstall(appCtx, manifest, resultFile)
    } catch (e: CancellationException) {
        ApkUpdateManager.updateState.value = UpdateState.Available(manifest, expectedPath)
        // A metered pause also records its time and persists the manifest so loadAvailable can
        // find it later.
        if (e is ApkDownloadPausedException) {
            runCatching { ApkUpdateManager.prefs(ctx).edit().putLong("metered_pause_at", System.currentTimeMillis()).apply() }
            runCatching { ApkUpdateManager.persistAvailable(ctx, manifest) }
        }
    } catch (e: ApkDownloadException) {
        // This exception carries its own user-facing message.
        ApkUpdateManager.updateState.value = UpdateState.Failed(manifest, e.userMessage, null)
    } catch (e: Exception) {
        ApkUpdateManager.updateState.value = UpdateState.Failed(
            manifest,
            "تعذر تنزيل التحديث — تحقق من اتصالك وحاول مجدداً",
            null,
        )
    }
}
