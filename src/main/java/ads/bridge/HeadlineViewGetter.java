/*
 * Returns the headline view of a UnifiedNativeAdView, which is fetched through BridgeBase.getArg
 * with its expected class instead of a plain cast.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class HeadlineViewGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((UnifiedNativeAdView) BridgeBase.getArg(list, 0, UnifiedNativeAdView.class)).getHeadlineView();
    }
}
