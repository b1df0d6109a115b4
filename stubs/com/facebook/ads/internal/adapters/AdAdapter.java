// Stand-in for the Meta Audience Network SDK: AdAdapter (com.facebook.ads.internal.adapters.AdAdapter); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    private Object placementType;
    public Object getPlacementType() { return placementType; }
}
