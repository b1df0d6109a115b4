/*
 * Returns the id of the adcom Ad that is passed as the first list element.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((Ad) list.get(0)).getId();
    }
}
