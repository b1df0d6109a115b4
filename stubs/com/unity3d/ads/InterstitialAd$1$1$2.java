// Stand-in for the Unity Ads SDK, which no registry here serves: InterstitialAd$1$1$2 (com.unity3d.ads.InterstitialAd$1$1$2), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads;

public final class InterstitialAd$1$1$2 {
    public static Object a(InterstitialAd ad) { return null; }
}
