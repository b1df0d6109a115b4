// Stand-in for the Verve HyBid SDK: StaticResource (net.pubnative.lite.sdk.vpaid.models.vast.StaticResource); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private Object creativeType;
    public Object getCreativeType() { return creativeType; }
    private Object text;
    public Object getText() { return text; }
}
