/*
 * Extractor that returns the creative id of the BannerView in the first argument. An argument of
 * any other type fails the cast.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetCreativeIdFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        BannerView bannerView = (BannerView) args.get(0);

        return bannerView.getCreativeId();
    }
}
