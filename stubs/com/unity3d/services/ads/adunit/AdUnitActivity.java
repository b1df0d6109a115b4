// Stand-in for the Unity Ads / LevelPlay SDK: AdUnitActivity (com.unity3d.services.ads.adunit.AdUnitActivity); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.services.ads.adunit;

public class AdUnitActivity {
}
