package ads.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class BannerListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        ((BannerView) list.get(0)).setListener((BannerListener) list.get(1));
        return null;
    }
}
