/*
 * Extractor that ignores its arguments and the dispatcher and returns the HyBid app token.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class GetAppTokenFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return HyBid.getAppToken();
    }
}
