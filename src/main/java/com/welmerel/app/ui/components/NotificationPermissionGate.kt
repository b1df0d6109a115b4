package com.welmerel.app.ui.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

private const val NOTIFICATIONS_OFF = "إشعارات التطبيق مطفأة من إعدادات النظام — فعّلها لتصلك التنبيهات"

object NotificationPermissionGate {
    /** Opens the system page of this app's notification settings. */
    fun openNotificationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/**
 * An action that runs [onEnabled] when notifications are on. Otherwise it asks for the permission
 * (33 and above) or, when the permission is held but notifications are off in the system, sends the
 * user to the settings page. A refusal the system will not ask again also leads to the settings page.
 */
@Composable
fun rememberNotificationPermissionGate(onEnabled: () -> Unit): () -> Unit {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onEnabled()
            return@rememberLauncherForActivityResult
        }
        var current: Context = context
        var activity: Activity? = null
        while (current is ContextWrapper) {
            if (current is Activity) { activity = current; break }
            current = current.baseContext
        }
        if (activity != null && !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            Toast.makeText(context, "لن تعمل الإشعارات بدون إذن النظام — فعّلها من الإعدادات ثم أعد المحاولة", Toast.LENGTH_LONG).show()
            NotificationPermissionGate.openNotificationSettings(context)
        } else {
            Toast.makeText(context, "تم رفض إذن الإشعارات — لن تعمل الإشعارات بدون السماح بها", Toast.LENGTH_LONG).show()
        }
    }
    return remember(context, launcher, onEnabled) {
        {
            val permissionHeld = Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            when {
                NotificationManagerCompat.from(context).areNotificationsEnabled() -> onEnabled()
                !permissionHeld -> launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                else -> {
                    Toast.makeText(context, NOTIFICATIONS_OFF, Toast.LENGTH_LONG).show()
                    NotificationPermissionGate.openNotificationSettings(context)
                }
            }
        }
    }
}
