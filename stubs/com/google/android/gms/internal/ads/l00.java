// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// l00, the ad SDK's helper the app hands its NotificationManager to at start. An ad service with no
// SDK here, so a plain stand-in: there is nothing of the SDK to set up.
package com.google.android.gms.internal.ads;

import android.app.NotificationManager;

public final class l00 {
    public static void n(NotificationManager notificationManager) {
    }

    /** an app outline R8 merged here, called with the daily reminder channel before it is set up; what it set is not known (no other
     *  caller), so the stand-in leaves the channel as it is */
    public static void C(android.app.NotificationChannel channel) {
    }
}
