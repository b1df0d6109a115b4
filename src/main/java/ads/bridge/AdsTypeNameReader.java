/*
 * Returns the name of the ads type of an AdRequestParameters given as the first list element; the
 * dispatcher is unused.
 */
package ads.bridge;

import io.bidmachine.AdRequestParameters;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdsTypeNameReader implements Extractor {
    public AdsTypeNameReader() {
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AdRequestParameters) arrayList.get(0)).getAdsType().getName();
    }
}
