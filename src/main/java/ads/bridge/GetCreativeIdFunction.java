package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetCreativeIdFunction
    implements Extractor {
    @Override
    public final Object call(ArrayList args, Dispatcher dispatcher) {
        BannerView bannerView = (BannerView) args.get(0);

        return bannerView.getCreativeId();
    }
}
