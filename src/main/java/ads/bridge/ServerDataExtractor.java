/*
 * Extractor that casts the first list element to ironSource AdData and returns its server data; an
 * empty list or another element type throws.
 */
package ads.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ServerDataExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AdData) arrayList.get(0)).getServerData();
    }
}
