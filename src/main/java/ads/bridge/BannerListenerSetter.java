/*
 * Installs a banner listener on one of two banner view types. An MBBannerView gets a
 * BannerAdListener, and anything else is treated as a BannerView that gets a BannerListener.
 */
package ads.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class BannerListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        if (list.get(0) instanceof MBBannerView) {
            ((MBBannerView) list.get(0)).setBannerAdListener((BannerAdListener) list.get(1));
            return null;
        }
        ((BannerView) list.get(0)).setListener((BannerListener) list.get(1));
        return null;
    }
}
