// Stand-in for the Fyber / DT Exchange SDK: InneractiveAdViewUnitController (com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController {
    private Object adSpot;
    public Object getAdSpot() { return adSpot; }
}
