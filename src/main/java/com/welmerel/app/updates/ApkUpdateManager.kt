package com.welmerel.app.updates

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.welmerel.app.utils.AppUpdateInfo
import com.welmerel.shared.core.ConnectivityMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The APK self-updater: one [UpdateState] for the whole app, the check against latest.json,
 * the download (kept alive by [UpdateDownloadService]) and the install through [ApkInstaller].
 * Choices and progress that must outlive the process are kept in [prefs].
 */
object ApkUpdateManager {

    sealed class UpdateState {
        object Idle : UpdateState()
        object Checking : UpdateState()
        object UpToDate : UpdateState()
        data class Available(val manifest: UpdateManifest, val apkPath: String? = null) : UpdateState()
        data class Downloading(
            val manifest: UpdateManifest,
            val downloadedBytes: Long = 0L,
            /** 0 or less while the size is unknown. */
            val totalBytes: Long = manifest.sizeBytes,
        ) : UpdateState()
        data class Verifying(val manifest: UpdateManifest) : UpdateState()
        data class ReadyToInstall(val info: UpdateManifest, val apkPath: String) : UpdateState()
        data class Installing(val manifest: UpdateManifest) : UpdateState()
        object Installed : UpdateState()
        /** [pendingApk] is the downloaded file waiting for the permission, if there is one. */
        data class RequiresInstallPermission(val manifest: UpdateManifest, val pendingApk: String?) : UpdateState()
        /** [errorKind] is set only when the check itself failed. */
        data class Failed(val manifest: UpdateManifest?, val message: String, val errorKind: ManifestFetchError?) : UpdateState() {
            val checkError: ManifestFetchError? get() = errorKind
            /** Where the user can still fetch the APK by hand after a failed download. */
            val fallbackUrl: String? get() = manifest?.apkUrl
        }
    }

    private const val PREFS = "welmerel_apk_updates"
    private const val WORK_NAME = "app_update_check"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var appContext: Context? = null
    private var downloadJob: Job? = null
    private var watchdog: Job? = null
    private var awaitingMetered = false

    @JvmStatic
    val updateState: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateState.Idle)
    val state: StateFlow<UpdateState> get() = updateState
    fun stateFlow(): MutableStateFlow<UpdateState> = updateState
    fun mutableStateFlow(): MutableStateFlow<UpdateState> = updateState

    /** An update found by the resume check, offered as the in-app update prompt. */
    val appUpdateInfo = MutableStateFlow<AppUpdateInfo?>(null)
    val availableUpdate: StateFlow<AppUpdateInfo?> get() = appUpdateInfo
    var hasShownPrompt = false

    fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    fun preferences(context: Context): SharedPreferences = prefs(context)

    fun isAutoUpdateEnabled(context: Context) = prefs(context).getBoolean("auto_download", true)
    fun setAutoUpdateEnabled(context: Context, enabled: Boolean) = prefs(context).edit().putBoolean("auto_download", enabled).apply()
    fun isMobileDataAllowed(context: Context) = prefs(context).getBoolean("auto_download_any_network", false)
    fun setMobileDataAllowed(context: Context, allowed: Boolean) = prefs(context).edit().putBoolean("auto_download_any_network", allowed).apply()

    /** Restores a downloaded build that is still waiting to be installed. */
    fun initialize(application: Application) {
        appContext = application.applicationContext
        val manifest = readyManifest(application) ?: return
        val apk = readyApk(application, manifest)
        if (updateState.value == UpdateState.Idle && apk != null) {
            updateState.value = UpdateState.ReadyToInstall(manifest, apk.path)
        }
    }

    fun onAppStart(application: Application) = checkForUpdates(application)

    fun scheduleWorker(context: Context) {
        val request = PeriodicWorkRequest.Builder(UpdateCheckWorker::class.java, 24L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /**
     * Fetches latest.json and publishes the outcome. While a download or install is running the
     * state is left alone and returned as it is.
     */
    suspend fun checkForUpdate(): UpdateState {
        val current = updateState.value
        if (current.isBusy()) return current
        updateState.value = UpdateState.Checking
        val ctx = appContext
        ctx?.let { c -> runCatching { prefs(c).edit().putLong("last_check_at", System.currentTimeMillis()).apply() } }
        val result = when (val fetched = fetchUpdateManifest()) {
            is ManifestFetchResult.Err ->
                UpdateState.Failed(null, userMessage(fetched.kind, fetched.httpCode), fetched.kind)
            is ManifestFetchResult.Ok -> {
                val manifest = fetched.manifest
                val installed = ctx?.let { ApkInstaller.getVersionCode(it) } ?: 0L
                val apk = ctx?.let { c -> readyApk(c, manifest) }
                when {
                    !manifest.isNewerThan(installed) -> UpdateState.UpToDate
                    apk != null -> UpdateState.ReadyToInstall(manifest, apk.path)
                    else -> UpdateState.Available(manifest, ctx?.let { apkPath(it) })
                }
            }
        }
        updateState.value = result
        return result
    }

    /** The periodic check: returns false only when the check itself failed. */
    suspend fun checkForUpdate(context: Context): Boolean {
        val ctx = context.applicationContext
        if (appContext == null) appContext = ctx
        val result = checkForUpdate()
        if (result is UpdateState.Available) persistAvailable(ctx, result.manifest)
        val prefs = prefs(ctx)
        val kind = reminderKind(result, System.currentTimeMillis() - prefs.getLong("last_reminder_at", 0L))
        when (kind) {
            UpdateReminderKind.REMIND_INSTALL_READY ->
                UpdateNotifications.showReadyToInstall(ctx, (result as UpdateState.ReadyToInstall).info.versionName)
            UpdateReminderKind.REMIND_UPDATE_AVAILABLE -> {
                val manifest = (result as UpdateState.Available).manifest
                if (resumeAction(ctx, manifest) == ResumeAction.AUTO_DOWNLOAD) startDownload(ctx, manifest, manual = false)
                else UpdateNotifications.showUpdateReminder(ctx, manifest.versionName, manifest.changelog)
            }
            UpdateReminderKind.NONE -> Unit
        }
        if (kind != UpdateReminderKind.NONE) prefs.edit().putLong("last_reminder_at", System.currentTimeMillis()).apply()
        return result !is UpdateState.Failed
    }

    /** At most one reminder a day, and only for an update that is waiting on the user. */
    internal fun reminderKind(result: UpdateState, sinceLastReminderMs: Long): UpdateReminderKind = when {
        sinceLastReminderMs < ApkUpdateManagerKt.DAILY_REMINDER_INTERVAL_MS -> UpdateReminderKind.NONE
        result is UpdateState.ReadyToInstall -> UpdateReminderKind.REMIND_INSTALL_READY
        result is UpdateState.Available -> UpdateReminderKind.REMIND_UPDATE_AVAILABLE
        else -> UpdateReminderKind.NONE
    }

    /** A user-asked check; runs whatever the state is, unless work is under way. */
    fun checkForUpdates() {
        scope.launch { runCatching { checkForUpdate() } }
    }

    /** The resume check: at most every five minutes, then acts on the known update. */
    fun checkForUpdates(context: Context) {
        val ctx = context.applicationContext
        if (appContext == null) appContext = ctx
        scope.launch { onAppResumedFlow(ctx) }
    }

    /**
     * What to do on resume for an update that is known: download it in the background when the
     * user allows that on the current network (a metered pause waits [ApkUpdateManagerKt.METERED_PAUSE_COOLDOWN_MS]),
     * otherwise tell about it once per version.
     */
    internal fun resumeAction(context: Context, manifest: UpdateManifest): ResumeAction {
        if (updateState.value.isBusy() || !manifest.isNewerThan(ApkInstaller.getVersionCode(context))) return ResumeAction.DO_NOTHING
        val prefs = prefs(context)
        val metered = runCatching { ConnectivityMonitor.isMetered() }.getOrDefault(false)
        val networkOk = !metered || isMobileDataAllowed(context)
        val pausedAt = prefs.getLong("metered_pause_at", 0L)
        val coolingDown = System.currentTimeMillis() - pausedAt < ApkUpdateManagerKt.METERED_PAUSE_COOLDOWN_MS
        return when {
            awaitingMetered && !metered -> ResumeAction.AUTO_DOWNLOAD
            isAutoUpdateEnabled(context) && networkOk && !coolingDown -> ResumeAction.AUTO_DOWNLOAD
            prefs.getLong("notified_version", 0L) != manifest.versionCode -> ResumeAction.NOTIFY_ONCE
            else -> ResumeAction.DO_NOTHING
        }
    }

    fun rememberUpdate(context: Context, manifest: UpdateManifest?) {
        manifest ?: return
        when (resumeAction(context, manifest)) {
            ResumeAction.AUTO_DOWNLOAD -> startDownload(context, manifest, manual = false)
            ResumeAction.NOTIFY_ONCE -> {
                prefs(context).edit().putLong("notified_version", manifest.versionCode).apply()
                UpdateNotifications.showUpdateAvailable(context, manifest)
            }
            ResumeAction.DO_NOTHING -> Unit
        }
    }

    fun persistAvailable(context: Context, manifest: UpdateManifest) {
        prefs(context).edit().putString("available_manifest_json", manifest.toJson()).apply()
    }

    /** The update last found, while it is still newer than the installed build. */
    fun loadAvailable(context: Context): UpdateManifest? {
        val json = prefs(context).getString("available_manifest_json", null) ?: return null
        val manifest = (parseManifest(json) as? ManifestParseResult.Ok)?.manifest ?: return null
        return manifest.takeIf { it.isNewerThan(ApkInstaller.getVersionCode(context)) }
    }

    fun toAppUpdateInfo(manifest: UpdateManifest) = AppUpdateInfo(
        mandatory = false,
        title = "تحديث جديد متوفر",
        message = manifest.changelog,
        updateUrl = manifest.apkUrl,
        fingerprint = "apk:${manifest.versionCode}",
        newVersion = manifest.versionName,
        sizeBytes = manifest.sizeBytes,
    )

    /** The prompt was handled: it is hidden and not offered again in this process. */
    fun reset() {
        appUpdateInfo.value = null
        hasShownPrompt = true
    }

    /** True while the in-app updater is already dealing with a newer build. */
    fun isUpdateHandledInApp(context: Context): Boolean = UpdaterEdition.enabled &&
        (updateState.value.let { it.isBusy() || it is UpdateState.Available || it is UpdateState.ReadyToInstall || it is UpdateState.RequiresInstallPermission } ||
            loadAvailable(context) != null)

    fun setAwaitingMetered(awaiting: Boolean) { awaitingMetered = awaiting }

    /** A download on a metered network the user didn't allow asks first. */
    fun shouldConfirmMeteredDownload(): Boolean {
        val ctx = appContext
        val metered = runCatching { ConnectivityMonitor.isMetered() }.getOrDefault(false)
        return metered && (ctx == null || !isMobileDataAllowed(ctx))
    }

    /** Folder the APK is downloaded into. */
    fun apkPath(context: Context): String = ApkDownloader.updatesDir(context).path

    /** Reports download progress into the Downloading state. */
    fun progressSink(): (Long, Long) -> Unit = { downloaded, total ->
        (updateState.value as? UpdateState.Downloading)?.let {
            updateState.value = it.copy(downloadedBytes = downloaded, totalBytes = total)
        }
    }

    /** Starts a download of [manifest] unless one is running (one the user asked for unless [manual] says not); the foreground service keeps it alive. */
    fun startDownload(context: Context, manifest: UpdateManifest, manual: Boolean = true) {
        val ctx = context.applicationContext
        if (appContext == null) appContext = ctx
        if (downloadJob?.isActive == true) return
        awaitingMetered = false
        runCatching { ContextCompat.startForegroundService(ctx, Intent(ctx, UpdateDownloadService::class.java)) }
        downloadJob = scope.launch { com.welmerel.app.updates.startDownload(ctx, manifest, manual) }
    }

    /** The notification's download action. */
    fun startDownload(context: Context) = onDownloadAction(context.applicationContext)

    /** The notification's install action. */
    fun installUpdate(context: Context) = onInstallAction(context.applicationContext)

    fun installUpdate(context: Context, manifest: UpdateManifest, manual: Boolean) = startDownload(context, manifest, manual)

    fun cancelDownload(context: Context) {
        downloadJob?.cancel()
    }

    /** The ready build's versionCode, when it is newer than [installed] and its file is there. */
    fun readyVersionCode(context: Context, installed: Long): Long? {
        val manifest = readyManifest(context) ?: return null
        return manifest.versionCode.takeIf { it > installed && readyApk(context, manifest) != null }
    }

    private fun readyManifest(context: Context): UpdateManifest? = runCatching {
        prefs(context).getString("ready_manifest_json", null)?.let { (parseManifest(it) as? ManifestParseResult.Ok)?.manifest }
    }.getOrNull()

    private fun readyApk(context: Context, manifest: UpdateManifest): File? =
        File(ApkDownloader.updatesDir(context), "update-${manifest.versionCode}.apk").takeIf { it.isFile && it.length() > 0L }

    /** After a verified download: install at once when allowed, or wait for the permission. */
    suspend fun proceedToInstall(context: Context, manifest: UpdateManifest, apk: File) {
        updateState.value = UpdateState.ReadyToInstall(manifest, apk.path)
        install(context.applicationContext, manifest, apk)
    }

    private suspend fun install(ctx: Context, manifest: UpdateManifest, apk: File) {
        if (!ApkInstaller.canInstallPackages(ctx)) {
            markInstallPermissionPending(ctx)
            updateState.value = UpdateState.RequiresInstallPermission(manifest, apk.path)
            return
        }
        prefs(ctx).edit().putBoolean("install_permission_pending", false).apply()
        updateState.value = UpdateState.Installing(manifest)
        watchdog?.cancel()
        watchdog = scope.launch { startInstallWatchdog(manifest, apk.path) }
        installNow(ctx, apk, manifest)
    }

    /** Installs the downloaded build the state (or, after a restart, the stored ready build) names. */
    fun resumeInstall(context: Context) {
        val ctx = context.applicationContext
        val (manifest, path) = when (val s = updateState.value) {
            is UpdateState.ReadyToInstall -> s.info to s.apkPath
            is UpdateState.RequiresInstallPermission -> s.manifest to s.pendingApk
            else -> readyManifest(ctx).let { m -> m to m?.let { readyApk(ctx, it)?.path } }
        }
        if (manifest == null || path == null || !File(path).isFile) return
        scope.launch { install(ctx, manifest, File(path)) }
    }

    fun installDownloaded(context: Context) = resumeInstall(context)

    @JvmStatic
    fun installDownloadedApk(context: Context) = resumeInstall(context)

    /** Coming back from the permission screen with the permission granted finishes the install. */
    fun resumePendingInstall(context: Context) {
        if (prefs(context).getBoolean("install_permission_pending", false) && ApkInstaller.canInstallPackages(context)) {
            resumeInstall(context)
        }
    }

    @JvmStatic
    fun markInstallPermissionPending(context: Context) {
        prefs(context).edit().putBoolean("install_permission_pending", true).apply()
    }

    fun pendingInstallIntent(): Intent? = ApkInstaller.pendingUserActionIntent

    fun clearInstallState() {
        watchdog?.cancel()
        watchdog = null
        ApkInstaller.pendingUserActionIntent = null
    }

    fun onInstallSucceeded(context: Context) {
        clearInstallState()
        val ctx = context.applicationContext
        val versionName = readyManifest(ctx)?.versionName
        prefs(ctx).edit().remove("ready_manifest_json").remove("available_manifest_json").apply()
        ApkDownloader.updatesDir(ctx).listFiles()?.forEach { it.delete() }
        updateState.value = UpdateState.Installed
        UpdateNotifications.showUpdateInstalled(ctx, versionName)
    }

    fun onInstallFailed() = clearInstallState()

    private fun UpdateState.isBusy() =
        this is UpdateState.Downloading || this is UpdateState.Verifying || this is UpdateState.Installing
}
