/*
 * Extractor that fetches argument 0 as an AdView through BridgeBase.getArgument and returns that
 * view's banner ad. The dispatcher argument is not used.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class BannerAdResolver implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        return ((AdView) BridgeBase.getArgument(items, 0, AdView.class)).getBannerAd();
    }
}
