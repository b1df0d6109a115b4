/*
 * Holds two millisecond constants: one day and thirty minutes.
 */
package com.welmerel.app.utils;

public final class AppUpdateManager {

    public static final AppUpdateManager INSTANCE = new AppUpdateManager();


    /**
     * 24·60·60·1000 = 86,400,000 ms.
     */
    public static final long DISMISS_SUPPRESS_MS = 24L * 60 * 60 * 1000L;


    public static final long MIN_CHECK_INTERVAL_MS = 30L * 60 * 1000L;

    public static final int $stable = 0;
}
