/*
 * Installs an APK as an update to this same app. It also reads the installed versionCode and
 * checks or opens the setting that lets this app install packages. installApk first checks the
 * archive's package name and versionCode, and only then copies the file into a PackageInstaller
 * session. Before committing, it registers a receiver for a private action and sends the commit
 * result to a broadcast PendingIntent for that action. Each broadcast goes through statusOf to the
 * caller. The receiver stays registered through the confirmation step and is removed on any other
 * status.
 */
package com.welmerel.app.updates

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Installs a downloaded APK through a PackageInstaller session and reports the outcome to the
 * caller. The confirmation screen the system asks for is kept in [pendingUserActionIntent].
 */
object ApkInstaller {
    /**
     * The receiver filter and the callback intent both use this action, so they must match.
     */
    private const val ACTION_INSTALL_STATUS = "com.welmerel.app.updates.INSTALL_STATUS"

    /**
     * statusOf fills this when a confirmation step is reported, so the UI can launch the system's
     * confirmation screen.
     */
    @Volatile var pendingUserActionIntent: Intent? = null

    sealed class InstallStatus {
        object PendingUserAction : InstallStatus()
        object Success : InstallStatus()
        data class Failed(val userMessage: String) : InstallStatus()
    }

    /** Installed versionCode of this app; 0 when it can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Long = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists only from API 28, and older releases widen the int versionCode.
        // Any exception falls back to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }.getOrDefault(0L)

    /** Below API 26 installing from the app needs no per-app permission. */
    @JvmStatic
    fun canInstallPackages(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()

    @JvmStatic
    fun openInstallPermissionSettings(context: Context) {
        // There is no per-app install setting below API 26, so this returns without doing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // A failed launch is swallowed. NEW_TASK lets a non-Activity context start the screen.
        runCatching {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
    }

    /**
     * Checks that [apkFile] is this app at [expectedVersionCode], then commits it to a new session.
     * [onResult] gets every status the session reports; a file that fails the check gets Failed.
     */
    fun installApk(
        context: Context,
        apkFile: File,
        expectedVersionCode: Long,
        onResult: (InstallStatus) -> Unit,
    ) {
        // The receiver is registered on the application context and removed from it, so it can
        // outlive a caller's Activity.
        val ctx = context.applicationContext
        val archive = ctx.packageManager.getPackageArchiveInfo(apkFile.path, 0)
        val archiveVersion = archive?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
        }
        // Example: with expectedVersionCode 42 and an archive at 41, or an archive that can't be
        // parsed (null), onResult gets Failed and no session is created.
        if (archive == null || archive.packageName != ctx.packageName || archiveVersion != expectedVersionCode) {
            onResult(InstallStatus.Failed("ملف التحديث لا يطابق الإصدار المتوقع — أعد التنزيل"))
            return
        }
        val installer = ctx.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(ctx.packageName)
        // sessionId is also the PendingIntent request code, so separate sessions don't share one
        // callback.
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, apkFile.length()).use { out ->
                apkFile.inputStream().use { it.copyTo(out) }
                // fsync flushes the written bytes to disk before commit reads them.
                session.fsync(out)
            }
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    // If the status extra is missing, it defaults to STATUS_FAILURE, which maps to
                    // the generic failure message.
                    val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
                    // Only the final answer ends the listening; the confirmation step comes first.
                    if (status != PackageInstaller.STATUS_PENDING_USER_ACTION) runCatching { ctx.unregisterReceiver(this) }
                    onResult(statusOf(status, intent))
                }
            }
            // The receiver is registered before commit, so it is already listening when the first
            // status is sent.
            ContextCompat.registerReceiver(ctx, receiver, IntentFilter(ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED)
            // From API 31 the PendingIntent must be mutable so the installer can add the status
            // extras.
            val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            val callback = PendingIntent.getBroadcast(
                ctx, sessionId, Intent(ACTION_INSTALL_STATUS).setPackage(ctx.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or mutable,
            )
            // Commit happens inside use, so the session handle is closed after commit.
            session.commit(callback.intentSender)
        }
    }

    /** Maps a PackageInstaller status broadcast to an [InstallStatus]. */
    internal fun statusOf(status: Int, intent: Intent): InstallStatus = when (status) {
        // The confirmation intent is kept, while the receiver keeps waiting for the final status.
        PackageInstaller.STATUS_PENDING_USER_ACTION -> {
            @Suppress("DEPRECATION")
            pendingUserActionIntent = intent.getParcelableExtra(Intent.EXTRA_INTENT)
            InstallStatus.PendingUserAction
        }
        PackageInstaller.STATUS_SUCCESS -> InstallStatus.Success
        PackageInstaller.STATUS_FAILURE_ABORTED -> InstallStatus.Failed("أُلغي التثبيت")
        PackageInstaller.STATUS_FAILURE_STORAGE -> InstallStatus.Failed("لا توجد مساحة كافية لتثبيت التحديث")
        // Conflict and incompatible failures share one message.
        PackageInstaller.STATUS_FAILURE_CONFLICT, PackageInstaller.STATUS_FAILURE_INCOMPATIBLE ->
            InstallStatus.Failed("تعذر تثبيت التحديث فوق النسخة الحالية")
        else -> InstallStatus.Failed("تعذر تثبيت التحديث — حاول مجدداً")
    }
}
