// Stand-in for the Verve HyBid SDK: VideoAdListener (net.pubnative.lite.sdk.vpaid.VideoAdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package net.pubnative.lite.sdk.vpaid;

public class VideoAdListener {
}
