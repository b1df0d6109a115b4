// Stand-in for the HyprMX SDK: HyprMXController (com.hyprmx.android.sdk.core.HyprMXController); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private Object placementController;
    public Object getPlacementController() { return placementController; }
}
