/*
 * Builds and posts the APK updater's notifications on two channels: one for general update notices
 * and one for reminders. Each show method builds Arabic text from a version name and, where given,
 * the first non-blank changelog line. Every show method except showUpdateInstalled opens
 * MainActivity at its update screen through openUpdatesIntent and adds a button that broadcasts to
 * UpdateActionReceiver. createChannels should run before posting on Android O and later, where a
 * notification naming an unregistered channel is not shown. All posting goes through notifySafely,
 * so a failed post never throws to the caller.
 */
package com.welmerel.app.updates

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.welmerel.app.MainActivity
import com.welmerel.app.R

/**
 * Notification helpers for the APK updater.
 */
object UpdateNotifications {
    /**
     * CHANNEL_ID carries the available and installed notices. CHANNEL_ID_REMINDERS carries the
     * download-complete, ready-to-install and reminder notices.
     */
    const val CHANNEL_ID = "app_updates"
    const val CHANNEL_ID_REMINDERS = "app_update_reminders"

    /**
     * These IDs are fixed, so posting again under the same ID replaces the visible notification
     * rather than adding one.
     */
    const val NOTIFICATION_ID_PROGRESS = 1300
    const val NOTIFICATION_ID_UPDATE_AVAILABLE = 1301
    const val NOTIFICATION_ID_READY_TO_INSTALL = 1302
    const val NOTIFICATION_ID_UPDATE_INSTALLED = 1303

    /**
     * These are the actions the notification buttons deliver to UpdateActionReceiver through
     * actionIntent.
     */
    const val ACTION_DOWNLOAD_UPDATE =
        "com.welmerel.app.updates.ACTION_DOWNLOAD_UPDATE"
    const val ACTION_INSTALL_UPDATE =
        "com.welmerel.app.updates.ACTION_INSTALL_UPDATE"

    /** Intent extra set on the MainActivity intent opened from update notifications. */
    const val EXTRA_OPEN_UPDATES = "open_updates"

    /**
     * Each request code is reused by every show method offering that button, so each post
     * refreshes the same PendingIntent instead of creating more.
     */
    private const val REQUEST_CODE_DOWNLOAD_ACTION = 1310
    private const val REQUEST_CODE_INSTALL_ACTION = 1311

    /**
     * An existing channel is left as it is, and the system keeps the user's settings for it. Below
     * Android O channels do not exist, so the method returns at once.
     */
    fun createChannels(context: ContextWrapper) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "WelmeRel Updates",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            channel.description = "Download, install, and availability notices for WelmeRel APK updates."
            manager.createNotificationChannel(channel)
        }

        if (manager.getNotificationChannel(CHANNEL_ID_REMINDERS) == null) {
            val channel = NotificationChannel(
                CHANNEL_ID_REMINDERS,
                "Update Reminders",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            channel.description = "Optional per-version reminders that may repeat every few days."
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * If the changelog is empty or all blank, notes is null and the text ends after the version
     * sentence. The notice is posted at low priority with a download button.
     */
    fun showUpdateAvailable(context: Context, manifest: UpdateManifest) {
        val notes = manifest.changelog
            .lineSequence()
            .firstOrNull { it.isNotBlank() }

        val text = buildString {
            append("النسخة ")
            append(manifest.versionName)
            append(" متوفرة الآن")
            if (notes != null) append(" — ").append(notes)
        }

        val notification = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("يتوفر تحديث جديد")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setContentIntent(openUpdatesIntent(context))
            .addAction(0, "تحميل الآن", actionIntent(context, REQUEST_CODE_DOWNLOAD_ACTION, ACTION_DOWNLOAD_UPDATE))
            .setAutoCancel(true)
            .setColor(0xFFF5A70B.toInt())
            .build()

        context.applicationContext.notifySafely(NOTIFICATION_ID_UPDATE_AVAILABLE, notification)
    }

    /**
     * Tapping relaunches MainActivity in a new task without EXTRA_OPEN_UPDATES. The notification
     * ID doubles as the request code for this PendingIntent.
     */
    fun showUpdateInstalled(context: Context, versionName: String?) {
        val launchIntent = Intent(context.applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent = PendingIntent.getActivity(
            context.applicationContext,
            NOTIFICATION_ID_UPDATE_INSTALLED,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

        // A null or blank version name gives an empty label, so the sentence simply omits the
        // version.
        val versionLabel = versionName
            ?.takeIf { it.isNotBlank() }
            ?.let { " إلى الإصدار $it" }
            ?: ""
        val text = "تم التحديث$versionLabel بنجاح، اضغط للعودة إلى التطبيق"

        val notification = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("تم تحديث WelmeRel بنجاح")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColor(0xFFF5A70B.toInt())
            .build()

        context.applicationContext.notifySafely(NOTIFICATION_ID_UPDATE_INSTALLED, notification)
    }

    /**
     * This posts under NOTIFICATION_ID_READY_TO_INSTALL on the reminder channel. It therefore
     * replaces any showReadyToInstall notice, and a later showReadyToInstall replaces it.
     */
    fun showDownloadComplete(context: Context, versionName: String?) {
        val versionLabel = versionName
            ?.takeIf { it.isNotBlank() }
            ?.let { " (النسخة $it)" }
            ?: ""
        val text = "اكتمل تحميل التحديث، اضغط للتثبيت$versionLabel"

        val notification = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID_REMINDERS)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("WelmeRel")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setContentIntent(openUpdatesIntent(context))
            .addAction(0, "تثبيت الآن", actionIntent(context, REQUEST_CODE_INSTALL_ACTION, ACTION_INSTALL_UPDATE))
            .setAutoCancel(true)
            .setColor(0xFFF5A70B.toInt())
            .build()

        context.applicationContext.notifySafely(NOTIFICATION_ID_READY_TO_INSTALL, notification)
    }


    /**
     * It uses the same ID, channel and install button as showDownloadComplete, but is categorised
     * as a reminder and worded differently.
     */
    fun showReadyToInstall(context: Context, versionName: String?) {
        val versionLabel = versionName
            ?.takeIf { it.isNotBlank() }
            ?.let { " (النسخة $it)" }
            ?: ""
        val text = "تم تحميل تحديث WelmeRel$versionLabel ولم يثبَّت بعد — اضغط للتثبيت الآن"

        val notification = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID_REMINDERS)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("التحديث جاهز للتثبيت")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(openUpdatesIntent(context))
            .addAction(0, "تثبيت الآن", actionIntent(context, REQUEST_CODE_INSTALL_ACTION, ACTION_INSTALL_UPDATE))
            .setAutoCancel(true)
            .setColor(0xFFF5A70B.toInt())
            .build()

        context.applicationContext.notifySafely(NOTIFICATION_ID_READY_TO_INSTALL, notification)
    }

    /**
     * It takes the version and changelog as plain values and builds the text as
     * showUpdateAvailable does. It posts under the same ID, so a reminder replaces an available
     * notice and the reverse.
     */
    fun showUpdateReminder(
        context: Context,
        versionName: String,
        changelog: String,
    ) {
        val notes = changelog
            .lineSequence()
            .firstOrNull { it.isNotBlank() }

        val text = buildString {
            append("النسخة ")
            append(versionName)
            append(" لم تُحمَّل بعد — اضغط للبدء")
            if (notes != null) append(" — ").append(notes)
        }

        val notification = NotificationCompat.Builder(context.applicationContext, CHANNEL_ID_REMINDERS)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("تذكير: يتوفر تحديث جديد")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(openUpdatesIntent(context))
            .addAction(0, "تحميل الآن", actionIntent(context, REQUEST_CODE_DOWNLOAD_ACTION, ACTION_DOWNLOAD_UPDATE))
            .setAutoCancel(true)
            .setColor(0xFFF5A70B.toInt())
            .build()

        context.applicationContext.notifySafely(NOTIFICATION_ID_UPDATE_AVAILABLE, notification)
    }

    /**
     * This cancels the four fixed IDs, including NOTIFICATION_ID_PROGRESS, which no method here
     * posts. It reaches every notification posted in this object, since the ready-to-install ID
     * covers both the download-complete and ready notices.
     */
    fun cancelAll(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(NOTIFICATION_ID_UPDATE_AVAILABLE)
        manager.cancel(NOTIFICATION_ID_READY_TO_INSTALL)
        manager.cancel(NOTIFICATION_ID_PROGRESS)
        manager.cancel(NOTIFICATION_ID_UPDATE_INSTALLED)
    }

    /**
     * Builds an immutable broadcast to UpdateActionReceiver. FLAG_UPDATE_CURRENT updates an
     * existing matching PendingIntent in place rather than creating a new one.
     */
    fun actionIntent(
        context: Context,
        requestCode: Int,
        action: String,
    ): PendingIntent =
        PendingIntent.getBroadcast(
            context.applicationContext,
            requestCode,
            Intent(context.applicationContext, UpdateActionReceiver::class.java)
                .setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    /**
     * It borrows NOTIFICATION_ID_UPDATE_AVAILABLE as its request code. CLEAR_TOP with SINGLE_TOP
     * hands the intent, with EXTRA_OPEN_UPDATES true, to a MainActivity already in the task
     * instead of stacking another instance.
     */
    fun openUpdatesIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(
            context.applicationContext,
            NOTIFICATION_ID_UPDATE_AVAILABLE,
            Intent(context.applicationContext, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_OPEN_UPDATES, true),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )

    /**
     * Any Exception from the service lookup or notify is swallowed, so a failed post shows nothing
     * and reports nothing to the caller.
     */
    fun Context.notifySafely(id: Int, notification: android.app.Notification) {
        try {
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.notify(id, notification)
        } catch (_: Exception) {
            // Posting is best-effort; failures are ignored.
        }
    }
}
