/*
 * Sets list element 1 as the interaction listener of the PAGBannerAd at element 0 and returns
 * null.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.ArrayList;

public final class InteractionListenerSetter implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        ((PAGBannerAd) list.get(0)).setAdInteractionListener((PAGBannerAdInteractionListener) list.get(1));
        return null;
    }
}
