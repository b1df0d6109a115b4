/*
 * Extractor that fetches argument 0 through StringUtils.getArgument as a UnifiedNativeAdView and
 * returns its media view. The dispatcher is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetMediaViewFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) StringUtils.getArgument(args, 0, UnifiedNativeAdView.class);

        return adView.getMediaView();
    }
}
