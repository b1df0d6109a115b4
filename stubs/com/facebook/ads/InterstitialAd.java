// Stand-in for the Meta Audience Network SDK: InterstitialAd (com.facebook.ads.InterstitialAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads;

public class InterstitialAd {
    private Object adListener;
    public void setAdListener(Object p0) { this.adListener = p0; }
}
