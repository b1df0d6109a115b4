/*
 * Extractor that installs the Moloco banner show listener given at argument 1 on the banner at
 * argument 0, then returns null.
 */
package ads.bridge;

import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class BannerShowListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        ((Banner) arrayList.get(0)).setAdShowListener((BannerAdShowListener) arrayList.get(1));
        return null;
    }
}
