// Stand-in for the Unity Ads SDK, which no registry here serves: InterstitialAd (com.unity3d.ads.InterstitialAd), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads;

public final class InterstitialAd {
}
