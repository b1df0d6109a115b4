// Stand-in for the Unity Ads / LevelPlay SDK: IUnityAdsListener (com.unity3d.ads.IUnityAdsListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads;

public class IUnityAdsListener {
}
