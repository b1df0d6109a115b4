package com.welmerel.app.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welmerel.app.utils.NotificationHelper;
import com.welmerel.shared.notifications.BootReceiver;

/**
 * BootReceiver for Android; this class holds only a Context field. Alarms don't survive a reboot,
 * so BOOT_COMPLETED plans the daily ones again.
 */
public final class AndroidBootReceiver extends BroadcastReceiver implements BootReceiver {
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) return;
        this.context = context.getApplicationContext();
        // scheduleDailyAlarms blocks on the stored settings, so it runs off the main thread.
        PendingResult pending = goAsync();
        Thread thread = new Thread(() -> {
            try {
                NotificationHelper.Companion.scheduleDailyAlarms(this.context);
            } finally {
                pending.finish();
            }
        }, "boot-reschedule");
        thread.start();
    }
}
