/*
 * Returns the URL of the TJPlacementData found in position 0 of the argument list.
 */
package ads.bridge;

import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class PlacementUrlGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((TJPlacementData) list.get(0)).getUrl();
    }
}
