/*
 * Extractor that fetches the first argument through BridgeBase.getArgument as a
 * UnifiedNativeAdView and returns that view's price view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class PriceViewFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((UnifiedNativeAdView) BridgeBase.getArgument(obj, 0, UnifiedNativeAdView.class)).getPriceView();
    }
}
