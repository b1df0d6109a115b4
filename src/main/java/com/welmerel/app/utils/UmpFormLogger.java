/*
 * When the consent form is dismissed, a non-null FormError has its message reported to
 * CrashReporter under the tag AdsHelper. Mobile ads are initialized whether or not there was an
 * error.
 */
package com.welmerel.app.utils;

import com.welmerel.app.utils.crash.CrashReporter;

public final class UmpFormLogger {
    public static void onConsentFormDismissed(com.google.android.ump.FormError formError) {
        if (formError != null) {
            AdsHelper helper = AdsHelper.INSTANCE;
            CrashReporter.INSTANCE.report("AdsHelper", "UMP form: " + formError.getMessage(), "Global System");
        }
        AdsHelper.INSTANCE.getClass();
        AdsHelper.INSTANCE.initializeMobileAds();
    }
}
