/*
 * Extractor that casts argument 0 to FairBid ImpressionData and returns its creative id.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CreativeIdReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((ImpressionData) arrayList.get(0)).getCreativeId();
    }
}
