// Stand-in for the Meta Audience Network SDK: Ad (com.facebook.ads.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads;

public class Ad {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
}
