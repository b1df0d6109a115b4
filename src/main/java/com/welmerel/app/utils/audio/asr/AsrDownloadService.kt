/*
 * Keeps a foreground service and a wake lock alive while AsrModelManager downloads the speech
 * model. onCreate makes sure the notification channel exists and enters the foreground. The first
 * onStartCommand takes the wake lock, starts collecting model state and starts the download. A
 * Downloading state refreshes the progress notification, and Ready, Failed or
 * BlockedOnMeteredNetwork stop the service. onDestroy then releases the lock and cancels the
 * scope.
 */
package com.welmerel.app.utils.audio.asr

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.welmerel.app.utils.NotificationChannels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AsrDownloadService : Service() {

  /**
   * The Main dispatcher makes stopSelf and the notification calls from the collector run on the
   * main thread.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  private var collector: Job? = null
  private var wakeLock: PowerManager.WakeLock? = null

  override fun onBind(intent: Intent?) = null

  override fun onCreate() {
    super.onCreate()
    val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (nm.getNotificationChannel(CHANNEL_ID) == null) {
      nm.createNotificationChannel(
        NotificationChannels.createAsrModelChannel(
          applicationInfo.loadLabel(packageManager).toString()
        )
      )
    }

    val label = applicationInfo.loadLabel(packageManager).toString()
    val notif = NotificationCompat.Builder(this, CHANNEL_ID)
      .apply {
      setSmallIcon(android.R.drawable.stat_sys_download)
      setContentTitle(label)
      setContentText("…")
      setPriority(NotificationCompat.PRIORITY_MIN)
      setOnlyAlertOnce(true)
      setOngoing(true)
    }.build()
    // Before Android Q no foreground service type is passed, so 0 is used; from Q on the data-sync
    // type is declared.
    ServiceCompat.startForeground(
      this,
      NOTIFICATION_ID,
      notif,
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) 0 else ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
    )
    nm.cancel(NOTIFICATION_ID)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Repeated start commands during a download are ignored, so no second wake lock or collector
    // is created.
    if (collector == null) {
      val pm = getSystemService(POWER_SERVICE) as PowerManager
      // The wake lock expires after MAX_WAKE_MS, which is 24 hours, even if onDestroy never runs.
      wakeLock = pm.newWakeLock(
        PowerManager.PARTIAL_WAKE_LOCK, "welmerel:asr_download",
      ).apply { acquire(MAX_WAKE_MS) }

      collector = scope.launch {
        AsrModelManager.observeState().collect { state ->
          when {
            state is AsrModelManager.OverallState.Downloading ->
              AsrModelManager.showDownloadingNotification()
            state == AsrModelManager.OverallState.Ready ||
              state is AsrModelManager.OverallState.Failed ||
              state == AsrModelManager.OverallState.BlockedOnMeteredNetwork ->
              stopSelf()
          }
        }
      }
      AsrModelManager.startDownload(this)
    }
    // Not sticky: a service killed by the system is not recreated, and startIfNeeded must be
    // called again.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    wakeLock?.takeIf { it.isHeld }?.release()
    collector?.cancel()
    scope.cancel()
    super.onDestroy()
  }

  companion object {
    private const val CHANNEL_ID = "asr_model_download"
    private const val NOTIFICATION_ID = 4_711
    private const val MAX_WAKE_MS = 24L * 60L * 60L * 1_000L

    /**
     * Does nothing when ASR is disabled or the model is already installed; from Android O on it
     * starts a foreground service.
     */
    fun startIfNeeded(context: Context) {
      val app = context.applicationContext
      if (!AsrModelManager.isEnabled) return
      if (AsrModelManager.isInstalled(app)) return
      val intent = Intent(app, AsrDownloadService::class.java)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextCompat.startForegroundService(app, intent)
      } else {
        app.startService(intent)
      }
    }
  }
}
