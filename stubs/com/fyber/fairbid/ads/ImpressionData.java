// Stand-in for the Fyber / DT Exchange SDK: ImpressionData (com.fyber.fairbid.ads.ImpressionData); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.fairbid.ads;

public class ImpressionData {
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
    private Object demandSource;
    public Object getDemandSource() { return demandSource; }
    private Object netPayout;
    public Object getNetPayout() { return netPayout; }
    private Object placementType;
    public Object getPlacementType() { return placementType; }
    private Object renderingSdk;
    public Object getRenderingSdk() { return renderingSdk; }
}
