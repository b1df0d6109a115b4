/*
 * Extractor that casts the first argument to ApsAd and returns its ad format. Any further
 * arguments are ignored.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetApsAdFormatFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        ApsAd apsAd = (ApsAd) args.get(0);

        return apsAd.getApsAdFormat();
    }
}
