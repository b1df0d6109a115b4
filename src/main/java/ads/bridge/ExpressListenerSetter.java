/*
 * Sets the banner wrapper listener at position 1 as the express interaction listener of the banner
 * express view at position 0. It returns null afterwards.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ExpressListenerSetter implements Extractor {

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        ((BannerExpressView) source.get(0)).setExpressInteractionListener((PAGBannerAdWrapperListener) source.get(1));
        return null;
    }
}
