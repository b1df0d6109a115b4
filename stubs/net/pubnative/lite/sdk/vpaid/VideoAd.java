// Stand-in for the Verve HyBid SDK: VideoAd (net.pubnative.lite.sdk.vpaid.VideoAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private Object adListener;
    public void setAdListener(Object p0) { this.adListener = p0; }
}
