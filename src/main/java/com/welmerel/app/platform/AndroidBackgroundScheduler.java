package com.welmerel.app.platform;

import app.dispatch.v_2;

import android.content.Context;

import com.welmerel.app.utils.DailyNotificationWorker;
import com.welmerel.shared.notifications.BackgroundScheduler;

import java.util.concurrent.TimeUnit;

import z9.r_2;
import z9.x_2;

/**
 * Builds a request for DailyNotificationWorker with 12L and submits it with Context, the name
 * "notification_reschedule_fallback" and 3.
 */
public final class AndroidBackgroundScheduler implements BackgroundScheduler {
    private final Context context;

    public AndroidBackgroundScheduler(Context context) {
        this.context = context;
    }

    @Override
    public void runScheduled() {
        TimeUnit timeUnit = TimeUnit.HOURS;
        x_2 request = (x_2) new r_2(DailyNotificationWorker.class, 12L).b();
        v_2.c(this.context).b("notification_reschedule_fallback", 3, request);
    }
}
