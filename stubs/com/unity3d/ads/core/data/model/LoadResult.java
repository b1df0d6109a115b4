// Stand-in for the Unity Ads / LevelPlay SDK: LoadResult (com.unity3d.ads.core.data.model.LoadResult); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads.core.data.model;

public class LoadResult {
    public static class Failure {
    }
}
