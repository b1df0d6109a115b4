// Stand-in for the Verve HyBid SDK: Ad (net.pubnative.lite.sdk.models.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.models;

public class Ad {
    public org.json.JSONObject toJson() throws Exception { return new org.json.JSONObject(); }
    public Object getBeacons(Object p0) { return null; }
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
    public Object getMeta(Object p0) { return null; }
}
