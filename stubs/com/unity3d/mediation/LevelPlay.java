// Stand-in for the Unity Ads / LevelPlay SDK: LevelPlay (com.unity3d.mediation.LevelPlay); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.mediation;

public class LevelPlay {
    public static Object addImpressionDataListener(Object p0) { return null; }
}
