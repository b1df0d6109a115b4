// Stand-in for the Meta Audience Network SDK: AdView (com.facebook.ads.AdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads;

public class AdView {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
}
