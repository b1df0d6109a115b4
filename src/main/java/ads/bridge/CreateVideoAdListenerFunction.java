/*
 * Extractor that takes the VideoAdListener in the first argument and returns it wrapped in a new
 * VideoAdListenerWrapper, without using the dispatcher.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class CreateVideoAdListenerFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        VideoAdListener listener = (VideoAdListener) args.get(0);

        return new VideoAdListenerWrapper(listener);
    }
}
