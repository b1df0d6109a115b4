// Stand-in for the Vungle SDK: Placement (com.vungle.ads.internal.model.Placement); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.ads.internal.model;

public class Placement {
    public boolean isRewardedVideo() { return false; }
    private Object referenceId;
    public Object getReferenceId() { return referenceId; }
}
