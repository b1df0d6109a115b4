/*
 * Returns the spot id of the InneractiveAdRequest passed first in the argument list.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class InneractiveSpotIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        // An unchecked cast, so a different type at index 0 throws ClassCastException.
        return ((InneractiveAdRequest) list.get(0)).getSpotId();
    }
}
