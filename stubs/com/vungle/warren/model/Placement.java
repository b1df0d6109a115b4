// Stand-in for the Vungle SDK: Placement (com.vungle.warren.model.Placement); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() { return false; }
}
