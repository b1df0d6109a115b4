/*
 * Reads the demand source from the ImpressionData at index 0 of the argument list and returns it
 * unchanged.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class DemandSourceGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((ImpressionData) list.get(0)).getDemandSource();
    }
}
