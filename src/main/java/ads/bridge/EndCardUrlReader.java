/*
 * Returns the end-card redirect URL of an AdParams given as the first list element; the dispatcher
 * is unused.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import app.dispatch.Dispatcher;

public final class EndCardUrlReader implements Extractor {
    public EndCardUrlReader() {
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AdParams) arrayList.get(0)).getEndCardRedirectUrl();
    }
}
