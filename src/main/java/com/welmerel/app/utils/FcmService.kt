/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived either refreshes
 * Pro status silently and stops, or reads title, body, link and IDs from the data payload, falling
 * back to the notification block. It then records a delivery, starts background side effects for
 * support replies and update campaigns, and hands everything to showNotification. showNotification
 * packs the IDs and target into MainActivity extras under several key names and picks a channel by
 * type or target. onNewToken sends the new token to the server and copies it into the signed-in
 * user's stored progress, all in fresh IO coroutine scopes whose failures are swallowed.
 */
package com.welmerel.app.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welmerel.app.MainActivity
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.utils.crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
        
            // Handle Pro status change silently
            if (remoteMessage.data["type"] == "pro_status_changed") {
                // The refresh runs in a new IO coroutine that nothing cancels, and any error is
                // dropped. The return below means no notification is shown for this type.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val repository = com.welmerel.app.data.repository.ProEntitlementRepository.getOrCreateInstance()
                        repository.refreshMyStatus()
                    } catch (e: Throwable) {
                    }
                }
                return
            }

            val notifyId = remoteMessage.messageId
            
            // Safe data access
            val title = remoteMessage.data["title"] ?: remoteMessage.notification?.title ?: "تنبيه جديد"
            val body = remoteMessage.data["message"] ?: remoteMessage.notification?.body ?: ""
            val linkRaw = remoteMessage.data["link"] ?: remoteMessage.data["target_screen"]
            // 🛡️ Sentinel: Validate navigation target against allowlist
            val targetScreen = linkRaw?.takeIf { SafeNavigationHelper.isAllowedDestination(it) }?.trim()
            
            // These comparisons use the raw link, not targetScreen, so the update flags can be set
            // even when the allowlist rejects the link.
            val isUpdateLink = linkRaw?.trim()?.lowercase() == "update"
            val isUpdatesLink = linkRaw?.trim()?.lowercase() == "updates"
            val reportId = SafeNavigationHelper.sanitizeId(remoteMessage.data["reportId"])
            
            // Track delivery
            val trackingId = remoteMessage.data["notificationId"] ?: 
                             remoteMessage.data["id"] ?: 
                             remoteMessage.data["notif_id"] ?:
                             remoteMessage.messageId

            // Falls back to the raw ID when sanitizing yields nothing
            val sanitizedTrackingId = SafeNavigationHelper.sanitizeId(trackingId) ?: trackingId
            if (sanitizedTrackingId != null) {
                com.welmerel.app.utils.SecureNotificationTracker.track(sanitizedTrackingId, "delivered")
            }

            // Mark support replies as received silently if we possess the reportId
            if (targetScreen == "report_detail" && reportId != null) {
                if (com.welmerel.shared.data.pocketbase.PocketBaseClient.isAuthenticated()) {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // Use the server endpoint to mark as received
                            val reqBody = buildJsonObject {
                                put("reportId", reportId)
                                put("read", false)
                            }
                            com.welmerel.shared.data.pocketbase.PocketBaseClient.rpc(
                                "markSupportRepliesReceived",
                                reqBody
                            )
                        } catch (e: Throwable) {
                        }
                    }
                }
            }

            // An update campaign's push (to the updates page) fetches the newer build in the background.
            if (isUpdatesLink) {
                CoroutineScope(Dispatchers.IO).launch { com.welmerel.app.updates.beginCampaignUpdate(applicationContext) }
            }

            showNotification(title, body, targetScreen, reportId, sanitizedTrackingId, remoteMessage.data["type"], isUpdateLink, isUpdatesLink)
        } catch (e: Exception) {
            CrashReporter.reportException(
                this,
                e,
                "FcmService",
                "onMessageReceived"
            )
            
            // Re-trigger token fetch
            try {
                // After any failure while handling the message, a fresh token fetch is started and
                // its result goes to FcmTokenCompleteListener.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenCompleteListener())
            } catch (inner: Throwable) {
            }
        }
    }

    override fun onNewToken(token: String) {
        // Register token via server endpoint
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val reqBody = buildJsonObject {
                    put("fcmToken", token)
                }
                com.welmerel.shared.data.pocketbase.PocketBaseClient.rpc(
                    "updateMyFcmToken",
                    reqBody
                )
            } catch (e: Throwable) {
            }
            // Kept on the signed-in learner's progress too, as the session's start keeps it (storeFcmTokenOnProgress): the next
            // progress upload sends the progress's token.
            try {
                // Without a signed-in user the progress update is skipped. The server call above
                // has already been attempted either way.
                val uid = AuthRepository.getCurrentUserId() ?: return@launch
                val store = ProgressDataStore(this@FcmService)
                // Reads the first emitted progress snapshot, then saves a copy with only the token
                // replaced.
                store.saveProgress(uid, store.getUserProgress(uid).first().copy(fcmToken = token))
            } catch (e: Throwable) {
            }
        }
    }

    fun showNotification(
        title: String, 
        message: String, 
        targetScreen: String?, 
        reportId: String?, 
        notificationId: String?,
        type: String?,
        openUpdate: Boolean,
        openUpdates: Boolean
    ) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Deep link to MainActivity with full intent data extras
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            
            // Set all variations of the ID
            notificationId?.let { trackingId ->
                putExtra("notificationId", trackingId)
                putExtra("id", trackingId)
                putExtra("notif_id", trackingId)
            }
            targetScreen?.let { 
                putExtra("target_screen", it)
                putExtra("link", it) 
            }
            reportId?.let { putExtra("reportId", it) }
            if (openUpdate) putExtra("force_update_check", true)
            if (openUpdates) putExtra("open_updates", true)
        }

        val pendingIntent = PendingIntent.getActivity(
            this, 
            notificationId?.hashCode() ?: System.currentTimeMillis().toInt(),
            intent, 
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        // type is checked before targetScreen. For example, type email_bounce with target stats
        // yields email_bounce_channel, and an unmatched target falls to the daily reminder
        // channel.
        val channelId = when {
            type == "email_bounce" -> "email_bounce_channel"
            targetScreen == "stats" -> "streak_reminder_channel"
            targetScreen == "report_detail" -> "support_reply_channel"
            else -> "daily_reminder_channel"
        }
        
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setColor(android.graphics.Color.parseColor("#F59E0B"))

        // The notification ID comes from reportId, not the tracking ID. A later push for the same
        // report therefore replaces the earlier one on screen, while pushes without a reportId get
        // a time-based ID and stack.
        manager.notify(reportId?.hashCode() ?: System.currentTimeMillis().toInt(), builder.build())
    }
}
