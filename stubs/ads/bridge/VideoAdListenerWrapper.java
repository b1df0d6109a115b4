// Stand-in for the ad-quality SDK's renamed wrapper of a HyBid (PubNative) video ad listener, made by
// its script function CreateVideoAdListenerFunction; it keeps the listener it wraps.
package ads.bridge;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapper extends VideoAdListener {
    public final VideoAdListener delegate;

    public VideoAdListenerWrapper(VideoAdListener delegate) {
        this.delegate = delegate;
    }
}
