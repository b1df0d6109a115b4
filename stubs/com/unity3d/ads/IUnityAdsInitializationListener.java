// Stand-in for the Unity Ads SDK, which no registry here serves: an ad service, so a plain stand-in:
// offline, initialising fails and nothing is loaded or shown; called members only.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
