/*
 * Extractor that returns the zone id of the AppLovinAd given as the first argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class ZoneIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList ad, Dispatcher dispatcher) {
        return ((AppLovinAd) ad.get(0)).getZoneId();
    }
}
