// Stand-in for the Google Mobile Ads (next gen) SDK: AdView (com.google.android.libraries.ads.mobile.sdk.banner.AdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class AdView {
    private Object bannerAd;
    public Object getBannerAd() { return bannerAd; }
}
