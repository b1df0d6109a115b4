/*
 * Schedules the update manager's worker with the application context and discards any exception
 * thrown.
 */
package com.welmerel.app.updates

import android.content.Context

internal fun initApkUpdateManager(context: Context) {
    runCatching {
        val ctx = context.applicationContext
        ApkUpdateManager.scheduleWorker(ctx)
    }
}
