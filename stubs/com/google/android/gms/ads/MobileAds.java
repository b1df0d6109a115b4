// Stand-in for the Google Mobile Ads SDK: MobileAds (com.google.android.gms.ads.MobileAds); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads;

public class MobileAds {
    public static Object getVersion() { return null; }
}
