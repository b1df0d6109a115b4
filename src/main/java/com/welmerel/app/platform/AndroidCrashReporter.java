/*
 * Holds the given Context and declares no methods beyond its constructor for CrashReporterPort.
 */
package com.welmerel.app.platform;

import android.content.Context;

import com.welmerel.shared.crash.CrashReporterPort;

public final class AndroidCrashReporter implements CrashReporterPort {
    private final Context context;

    public AndroidCrashReporter(Context context) {
        this.context = context;
    }

}
