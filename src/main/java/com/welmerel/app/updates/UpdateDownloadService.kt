/*
 * Runs the APK download as a foreground service that mirrors the update manager's state flow into
 * one ongoing notification. onCreate enters the foreground at once. The first onStartCommand takes
 * a partial wake lock and starts a single collector, which later start calls reuse. Active states
 * (downloading, verifying, installing) update the notification and cancel any pending stop.
 * Ready-to-install swaps the notification for a completion notice and stops the service, and other
 * settled states schedule a delayed stop that rechecks the state first. onDestroy releases the
 * wake lock and cancels every coroutine.
 */
package com.welmerel.app.updates

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.welmerel.app.R
import com.welmerel.app.updates.ApkDownloaderKt.formatSizeMb
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Foreground service that keeps the process alive during the APK download.
 */
class UpdateDownloadService : Service() {

    /**
     * The Main dispatcher runs the collector and the pending-stop job on the main thread, and
     * SupervisorJob keeps one child's failure from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var collector: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * At most one delayed stop exists at a time, because schedulePendingStop replaces it and
     * active states clear it.
     */
    private var pendingStop: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        UpdateNotifications.createChannels(this)
        // Channels are created first so this notification has its channel when posted.
        val notif = buildNotification("تحميل التحديث…").build()
        // Called in onCreate so the service enters the foreground right after it starts. Id 1300
        // is reused by every notify below, which replaces this same notification. The data-sync
        // type is passed from Android Q up, and 0 below that.
        ServiceCompat.startForeground(
            this,
            1300,
            notif,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            else
                0,
        )
    }

    override fun onDestroy() {
        // Released only if still held, since the timed acquire may already have lapsed.
        wakeLock?.takeIf { it.isHeld }?.release()
        collector?.cancel()
        scope.cancel()
        super.onDestroy()
    }

    /**
     * The system calls this when the foreground service runs past its time limit, and the service
     * then stops itself.
     */
    override fun onTimeout(startId: Int, fgsType: Int) { stopSelf() }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Guards against repeated start commands adding a second wake lock or collector.
        if (collector == null) {
            val pm = getSystemService(POWER_SERVICE) as PowerManager
            // The timeout caps the wake lock at MAX_WAKE_MS even if the service never stops.
            wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "welmerel:update_download",
            ).apply { acquire(MAX_WAKE_MS) }
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            collector = scope.launch {
                ApkUpdateManager.stateFlow().collect { state ->
                    when (state) {
                        is UpdateState.Downloading -> {
                            cancelPendingStop()
                            val total = state.totalBytes
                            val done = state.downloadedBytes
                            // Integer division: 5_000_000 of 20_000_000 bytes gives 500_000_000 /
                            // 20_000_000 = 25. An unknown total (0 or less) shows 0, and the text
                            // then drops the total.
                            val pct = if (total > 0) (done * 100 / total).toInt() else 0
                            val sizeStr = if (total > 0) {
                                "تحميل التحديث… $pct% — ${formatSizeMb(done)} من ${formatSizeMb(total)} MB"
                            } else {
                                "تحميل التحديث… ${formatSizeMb(done)} MB"
                            }
                            // coerceIn keeps the bar within 0..100 if the downloaded count exceeds
                            // the total.
                            nm.notify(
                                1300,
                                buildNotification(sizeStr)
                                    .setProgress(100, pct.coerceIn(0, 100), false)
                                    .build(),
                            )
                        }
                        is UpdateState.Verifying -> {
                            cancelPendingStop()
                            nm.notify(
                                1300,
                                buildNotification("جارٍ التحقق من سلامة الملف…").build(),
                            )
                        }
                        is UpdateState.Installing -> {
                            cancelPendingStop()
                            nm.notify(
                                1300,
                                buildNotification("جارٍ تثبيت التحديث…").build(),
                            )
                        }
                        is UpdateState.ReadyToInstall -> {
                            // Removes the progress notification before posting the completion
                            // notice, then stops the service.
                            nm.cancel(1300)
                            UpdateNotifications.showDownloadComplete(
                                this@UpdateDownloadService,
                                state.info.versionName,
                            )
                            stopSelf()
                        }
                        is UpdateState.Failed,
                        is UpdateState.RequiresInstallPermission,
                        is UpdateState.Available,
                        is UpdateState.UpToDate,
                        UpdateState.Installed,
                        UpdateState.Idle -> schedulePendingStop()
                        UpdateState.Checking -> { /* keep service running */ }
                    }
                }
            }
        }
        // START_NOT_STICKY means the system does not recreate the service if the process is
        // killed.
        return START_NOT_STICKY
    }

    private fun schedulePendingStop() {
        pendingStop?.cancel()
        pendingStop = scope.launch {
            // The wait gives a new download time to begin. After it, the current state value is
            // read again, so a state that turned active in the meantime keeps the service alive.
            delay(TERMINAL_GRACE_MS)
            val s = ApkUpdateManager.stateFlow().value
            if (s !is UpdateState.Downloading &&
                s !is UpdateState.Verifying &&
                s !is UpdateState.Installing
            ) {
                stopSelf()
            }
        }
    }

    private fun cancelPendingStop() {
        pendingStop?.cancel()
        pendingStop = null
    }

    /**
     * setOnlyAlertOnce keeps frequent progress updates from alerting again, and ongoing keeps the
     * notification from being swiped away.
     */
    fun buildNotification(text: String): NotificationCompat.Builder = NotificationCompat.Builder(this, "app_updates")
        .setContentTitle(applicationInfo.loadLabel(packageManager))
        .setContentText(text)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setOnlyAlertOnce(true)
        .setOngoing(true)
        .setColor(0xFFF5A70B.toInt())
        .setContentIntent(UpdateNotifications.openUpdatesIntent(this))

    companion object {
        // 2 * 60 * 60 * 1000 = 7_200_000 ms, which is two hours.
        private const val MAX_WAKE_MS = 2 * 60 * 60 * 1000L
        // Ten seconds between a settled state and the recheck before stopping.
        private const val TERMINAL_GRACE_MS = 10_000L
    }
}
