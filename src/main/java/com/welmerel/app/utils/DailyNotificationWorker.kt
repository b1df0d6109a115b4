/*
 * A WorkManager coroutine worker that, whenever it runs, asks NotificationHelper to schedule the
 * daily alarms and reports success once that call returns.
 */
package com.welmerel.app.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DailyNotificationWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        
        // Schedule the daily alarms
        com.welmerel.app.utils.NotificationHelper.scheduleDailyAlarms(ctx)

        return Result.success()
    }
}
