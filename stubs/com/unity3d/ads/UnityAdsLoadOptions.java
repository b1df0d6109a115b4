// Stand-in for the Unity Ads / LevelPlay SDK: UnityAdsLoadOptions (com.unity3d.ads.UnityAdsLoadOptions); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    private Object data;
    public Object getData() { return data; }
}
