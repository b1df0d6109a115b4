// Stand-in for the Fyber / DT Exchange SDK: InneractiveContentController (com.fyber.inneractive.sdk.external.InneractiveContentController); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private Object eventsListener;
    public void setEventsListener(Object p0) { this.eventsListener = p0; }
}
