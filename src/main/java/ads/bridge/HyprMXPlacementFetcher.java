/*
 * Returns the placement controller of the HyprMXController held as the first input element; the
 * dispatcher is not used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.hyprmx.android.sdk.core.HyprMXController;

import java.util.ArrayList;

public final class HyprMXPlacementFetcher implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        return ((HyprMXController) input.get(0)).getPlacementController();
    }
}
