// Stand-in for the Verve HyBid SDK: CreativeParams (net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private Object environmentVars;
    public Object getEnvironmentVars() { return environmentVars; }
}
