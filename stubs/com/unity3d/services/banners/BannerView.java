// Stand-in for the Unity Ads / LevelPlay SDK: BannerView (com.unity3d.services.banners.BannerView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.services.banners;

public class BannerView {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
    private Object listener;
    public Object getListener() { return listener; }
    public static class IListener {
    }
    public void setListener(Object p0) { this.listener = p0; }
}
