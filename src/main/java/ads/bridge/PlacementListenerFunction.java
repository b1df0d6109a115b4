/*
 * Extractor that casts the first argument to a TJPlacement and returns its listener; the
 * dispatcher is not used.
 */
package ads.bridge;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class PlacementListenerFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((TJPlacement) obj.get(0)).getListener();
    }
}
