// Stand-in for the Yandex Mobile Ads SDK: InterstitialAd (com.yandex.mobile.ads.interstitial.InterstitialAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    private Object info;
    public Object getInfo() { return info; }
}
