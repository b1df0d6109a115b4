// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
// tv_2: the renamed server-side verification options (custom data, user id).
package com.google.android.gms.internal.ads;

public final class tv_2 {
    public final String customData;
    public final String userId;

    public tv_2(String customData, String userId) {
        this.customData = customData;
        this.userId = userId;
    }
}
