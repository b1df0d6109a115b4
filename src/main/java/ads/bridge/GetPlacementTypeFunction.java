/*
 * Extractor that maps the Constants.AdType in the first argument to its placement type, ignoring
 * the dispatcher.
 */
package ads.bridge;

import com.fyber.fairbid.internal.Constants;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetPlacementTypeFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        Constants.AdType adType = (Constants.AdType) args.get(0);
        return adType.getPlacementType();
    }
}
