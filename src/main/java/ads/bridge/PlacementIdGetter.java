/*
 * Returns the placement id held by the MBridgeIds object that is the first list element.
 */
package ads.bridge;

import com.mbridge.msdk.out.MBridgeIds;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class PlacementIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((MBridgeIds) list.get(0)).getPlacementId();
    }
}
