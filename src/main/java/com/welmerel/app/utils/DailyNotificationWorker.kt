package com.welmerel.app.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.first

class DailyNotificationWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        
        // 1. Streak check
        val localDataStore = com.welmerel.app.data.datastore.ProgressDataStore(ctx)
        val pDs = com.welmerel.app.data.datastore.ProgressDataStore(ctx)
        val authRepo = com.welmerel.app.data.repository.AuthRepository(ctx, pDs)
        
        // Signed-out users read the progress stored under "guest".
        val userId = authRepo.getCurrentUserId() ?: "guest"
        val todayStr = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
        
        // Load progress
        val progress = localDataStore.getUserProgress(userId).first()
        // The key is built from the device's default locale and time zone. A day with no entry
        // counts as 0 XP.
        val todayXp = progress.statistics.dailyXp[todayStr] ?: 0
        
        if (todayXp < 5) {
            val settings = progress.settings
            val firstItem = progress.items.firstOrNull()
        }

        // 2. Schedule the daily alarms
        com.welmerel.app.utils.NotificationHelper.scheduleDailyAlarms(ctx)

        // Alarms are rescheduled on every run, and the run always reports success.
        return Result.success()
    }
}
