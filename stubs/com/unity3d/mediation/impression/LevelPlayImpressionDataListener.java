// Stand-in for the Unity Ads / LevelPlay SDK: LevelPlayImpressionDataListener (com.unity3d.mediation.impression.LevelPlayImpressionDataListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.mediation.impression;

public class LevelPlayImpressionDataListener {
}
