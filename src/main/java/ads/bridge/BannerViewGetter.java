/*
 * Extractor that casts the first argument to a PAGBannerAd and returns its banner view.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class BannerViewGetter implements Extractor {
    @Override
    public final Object extract(ArrayList newSelector, Dispatcher dispatcher) {
        return ((PAGBannerAd) newSelector.get(0)).getBannerView();
    }
}
