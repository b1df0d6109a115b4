// Stand-in for the Fyber / DT Exchange SDK: InneractiveUnitController (com.fyber.inneractive.sdk.external.InneractiveUnitController); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    private Object selectedContentController;
    public Object getSelectedContentController() { return selectedContentController; }
}
