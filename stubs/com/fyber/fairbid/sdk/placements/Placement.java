// Stand-in for the Fyber / DT Exchange SDK: Placement (com.fyber.fairbid.sdk.placements.Placement); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    private Object adType;
    public Object getAdType() { return adType; }
}
