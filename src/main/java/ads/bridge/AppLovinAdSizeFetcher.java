/*
 * Reads the size of the AppLovinAd held as the first input element; the dispatcher argument goes
 * unused.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdSizeFetcher implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        // The cast throws ClassCastException if element 0 is not an AppLovinAd.
        return ((AppLovinAd) input.get(0)).getSize();
    }
}
