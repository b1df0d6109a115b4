// Stand-in for the InMobi SDK: AdContainer (com.inmobi.ads.AdContainer); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;
    public Object getDataModel() { return dataModel; }

    public static class RenderingProperties {
        public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN }
    }
}
