/*
 * Returns the ad type of the Fyber Placement held as the first input element, ignoring the
 * dispatcher.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class FyberPlacementAdTypeFetcher implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        return ((Placement) input.get(0)).getAdType();
    }
}
