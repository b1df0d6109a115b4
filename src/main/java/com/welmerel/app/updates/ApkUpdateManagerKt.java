package com.welmerel.app.updates;

/**
 * Each product starts from a long factor and is computed in long: one day is 86_400_000 ms, and
 * the cooldown is 300_000 ms.
 */
public final class ApkUpdateManagerKt {
    /**
     * Interval of the daily update reminder: 24 hours in milliseconds.
     */
    public static final long DAILY_REMINDER_INTERVAL_MS = ((long)1000 * 60 * 60 * 24);

    /**
     * Cooldown after a download paused on a metered network: 5 minutes in
     * milliseconds.
     */
    public static final long METERED_PAUSE_COOLDOWN_MS = ((long)1000 * 60 * 5);
}
