// Stand-in for the Unity Ads / LevelPlay SDK: Listeners (com.unity3d.ads.core.data.model.Listeners); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads.core.data.model;

public class Listeners {
}
