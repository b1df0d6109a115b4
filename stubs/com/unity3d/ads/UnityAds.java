// Stand-in for the Unity Ads / LevelPlay SDK: UnityAds (com.unity3d.ads.UnityAds); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads;

public class UnityAds {
    public static class UnityAdsShowError {
    }
    public static Object getListener() { return null; }
    public static Object removeListener(Object p0) { return null; }
}
