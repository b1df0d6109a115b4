/*
 * Extractor that returns the main image URI of the AppLovin native ad passed as the first
 * argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class MainImageUriGetter implements Extractor {
    @Override
    public final Object extract(ArrayList ad, Dispatcher dispatcher) {
        return ((AppLovinNativeAdImpl) ad.get(0)).getMainImageUri();
    }
}
