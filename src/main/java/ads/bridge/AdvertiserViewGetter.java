/*
 * Extractor that fetches argument 0 as a UnifiedNativeAdView through StringUtils.getArgument and
 * returns that view's advertiser view.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class AdvertiserViewGetter implements Extractor {
    @Override
    public final Object extract(ArrayList newSelector, Dispatcher dispatcher) {
        return ((UnifiedNativeAdView) StringUtils.getArgument(newSelector, 0, UnifiedNativeAdView.class)).getAdvertiserView();
    }
}
