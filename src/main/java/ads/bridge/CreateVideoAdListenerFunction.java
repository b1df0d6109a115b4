package ads.bridge;

import dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class CreateVideoAdListenerFunction
    implements Extractor {
    @Override
    public final Object call(ArrayList args, Dispatcher dispatcher) {
        VideoAdListener listener = (VideoAdListener) args.get(0);

        return new VideoAdListenerWrapper(listener);
    }
}
