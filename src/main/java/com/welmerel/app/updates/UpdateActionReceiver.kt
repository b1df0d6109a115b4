/*
 * Maps two update broadcast actions onto the update manager: one starts the download and the other
 * installs it, while any other action is ignored.
 */
package com.welmerel.app.updates

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext ?: return
        when (intent.action) {
            "com.welmerel.app.updates.ACTION_DOWNLOAD_UPDATE" -> ApkUpdateManager.startDownload(app)
            "com.welmerel.app.updates.ACTION_INSTALL_UPDATE" -> ApkUpdateManager.installUpdate(app)
        }
    }
}
