/*
 * Extractor that returns the location of the CBInPlay passed as the first argument. The dispatcher
 * and any further arguments are unused.
 */
package ads.bridge;

import com.chartboost.sdk.InPlay.CBInPlay;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetLocationFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        CBInPlay CBInPlay = (CBInPlay) args.get(0);

        return CBInPlay.getLocation();
    }
}
