package ads.bridge;

import app.dispatch.Dispatcher;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.ArrayList;

public final class BannerListenerSetter implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        ((MBBannerView) list.get(0)).setBannerAdListener((BannerAdListener) list.get(1));
        return null;
    }
}
