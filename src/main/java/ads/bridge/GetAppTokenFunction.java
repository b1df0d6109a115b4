package ads.bridge;

import dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class GetAppTokenFunction
    implements Extractor {
    @Override
    public final Object call(ArrayList args, Dispatcher dispatcher) {
        return HyBid.getAppToken();
    }
}
