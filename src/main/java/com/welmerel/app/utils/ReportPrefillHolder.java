/*
 * Keeps at most one pending ReportPrefill in a volatile static slot. setPending overwrites it.
 * consumePending returns it and clears the slot, so a second call returns null.
 */
package com.welmerel.app.utils;

public final class ReportPrefillHolder {

    public static final int $stable = 8;

    public static final ReportPrefillHolder INSTANCE = new ReportPrefillHolder();

    private static volatile ReportPrefill pending;

    public static ReportPrefill consumePending() {
        ReportPrefill v = pending;
        pending = null;
        return v;
    }

    public static void setPending(ReportPrefill value) {
        pending = value;
    }
}
