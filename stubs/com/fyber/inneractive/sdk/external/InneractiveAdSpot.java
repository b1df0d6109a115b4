// Stand-in for the Fyber / DT Exchange SDK: InneractiveAdSpot (com.fyber.inneractive.sdk.external.InneractiveAdSpot); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private Object adContent;
    public Object getAdContent() { return adContent; }
}
