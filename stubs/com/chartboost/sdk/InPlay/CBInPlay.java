// Stand-in for the Chartboost SDK: CBInPlay (com.chartboost.sdk.InPlay.CBInPlay); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private Object location;
    public Object getLocation() { return location; }
}
