/*
 * Extractor that casts the first argument to an AppLovin MaxAd and returns its creative id.
 */
package ads.bridge;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class MaxCreativeIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        return ((MaxAd) arguments.get(0)).getCreativeId();
    }
}
