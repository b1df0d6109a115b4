// Stand-in for the Google Mobile Ads (next gen) SDK: InterstitialAd (com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

public class InterstitialAd {
    private Object responseInfo;
    public Object getResponseInfo() { return responseInfo; }
}
