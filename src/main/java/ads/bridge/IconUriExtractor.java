/*
 * Returns the icon URI of the AppLovinNativeAdImpl passed as the first argument; the dispatcher is
 * not used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class IconUriExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AppLovinNativeAdImpl) arrayList.get(0)).getIconUri();
    }
}
