// Stand-in for the Verve HyBid SDK: VideoClicks (net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    private Object clickThrough;
    public Object getClickThrough() { return clickThrough; }
}
