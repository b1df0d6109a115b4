// Stand-in for the Unity Ads / LevelPlay SDK: AdObject (com.unity3d.ads.core.data.model.AdObject); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.unity3d.ads.core.data.model;

public class AdObject {
    private Object opportunityId;
    public Object getOpportunityId() { return opportunityId; }
    private Object placementId;
    public Object getPlacementId() { return placementId; }
    private Object loadOptions;
    public Object getLoadOptions() { return loadOptions; }
    private com.google.protobuf.ByteString trackingToken = com.google.protobuf.ByteString.EMPTY;
    public com.google.protobuf.ByteString getTrackingToken() { return trackingToken; }
}
