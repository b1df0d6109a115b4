// Stand-in for the Unity Ads / LevelPlay SDK: ShowStatus (com.unity3d.ads.adplayer.model.ShowStatus); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads.adplayer.model;

public class ShowStatus {
}
