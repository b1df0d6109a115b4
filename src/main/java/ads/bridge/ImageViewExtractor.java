/*
 * Gets the first argument as a UnifiedNativeAdView through StringUtils.getItem and returns its
 * image view; the dispatcher is not used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class ImageViewExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((UnifiedNativeAdView) StringUtils.getItem(arrayList, 0, UnifiedNativeAdView.class)).getImageView();
    }
}
