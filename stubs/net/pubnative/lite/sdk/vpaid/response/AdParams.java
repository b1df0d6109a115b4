// Stand-in for the Verve HyBid SDK: AdParams (net.pubnative.lite.sdk.vpaid.response.AdParams); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid.response;

public class AdParams {
    private Object adParams;
    public Object getAdParams() { return adParams; }
    private Object endCardRedirectUrl;
    public Object getEndCardRedirectUrl() { return endCardRedirectUrl; }
    private Object videoClicks;
    public Object getVideoClicks() { return videoClicks; }
    private Object videoRedirectUrl;
    public Object getVideoRedirectUrl() { return videoRedirectUrl; }
}
