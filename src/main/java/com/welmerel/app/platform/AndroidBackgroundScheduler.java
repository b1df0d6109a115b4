/*
 * The constructor only stores the Context; runScheduled builds a new request on each call and
 * hands it to the WorkManager obtained from that Context. Calling it repeatedly, such as on every
 * start, keeps one periodic job instead of piling up copies.
 */
package com.welmerel.app.platform;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.welmerel.app.utils.DailyNotificationWorker;
import com.welmerel.shared.notifications.BackgroundScheduler;

import java.util.concurrent.TimeUnit;

/**
 * Builds a request for DailyNotificationWorker every 12 hours and enqueues it as the unique
 * periodic work "notification_reschedule_fallback", updating one already planned.
 */
public final class AndroidBackgroundScheduler implements BackgroundScheduler {
    private final Context context;

    public AndroidBackgroundScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void runScheduled() {
        TimeUnit timeUnit = TimeUnit.HOURS;
        // No constraints or initial delay are set on the builder.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DailyNotificationWorker.class, 12L, timeUnit).build();
        WorkManager.getInstance(this.context).enqueueUniquePeriodicWork("notification_reschedule_fallback", ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
