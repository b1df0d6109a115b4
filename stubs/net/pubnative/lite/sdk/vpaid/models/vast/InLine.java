// Stand-in for the Verve HyBid SDK: InLine (net.pubnative.lite.sdk.vpaid.models.vast.InLine); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine {
    private Object creatives;
    public Object getCreatives() { return creatives; }
}
