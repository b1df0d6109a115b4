package com.welmerel.app.utils;

import com.welmerel.app.utils.crash.CrashReporter;

public final class UmpFormLogger {
    public static void onConsentFormDismissed(ch.b_2 formError) {
        // A null formError means the form closed without error; only errors are reported.
        if (formError != null) {
            AdsHelper helper = AdsHelper.INSTANCE;
            CrashReporter.INSTANCE.report("AdsHelper", "UMP form: " + formError.c, "Global System");
        }
        AdsHelper.INSTANCE.getClass();
        // Runs whether or not the form failed, so ads start either way.
        AdsHelper.initializeMobileAds();
    }
}
