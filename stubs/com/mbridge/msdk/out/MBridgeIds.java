// Stand-in for the Mintegral SDK: MBridgeIds (com.mbridge.msdk.out.MBridgeIds); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private Object placementId;
    public Object getPlacementId() { return placementId; }
    private Object unitId;
    public Object getUnitId() { return unitId; }
}
