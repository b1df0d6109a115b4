/*
 * Thin static wrappers over android.util.Log. The two-argument methods take the caller's tag,
 * while w(message), l, log and message use the fixed TAG. Both l and log log at info level and
 * message logs at debug.
 */
package com.welmerel.shared.core;

public final class AppLogger {
    public static final int $stable = 0;
    public static final AppLogger INSTANCE = new AppLogger();
    /** Tag of the one-argument calls, which log content sync and download events. */
    private static final String TAG = "WelmeRel";

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * Same warn level as w(tag, message), except the tag is fixed to TAG.
     */
    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void l(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void log(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void message(String message) {
        android.util.Log.d(TAG, message);
    }
}
