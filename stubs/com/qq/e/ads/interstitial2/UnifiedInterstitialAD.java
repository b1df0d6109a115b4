// Stand-in for the Tencent GDT SDK: UnifiedInterstitialAD (com.qq.e.ads.interstitial2.UnifiedInterstitialAD); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
    private Object ext;
    public Object getExt() { return ext; }
}
