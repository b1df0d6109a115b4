/*
 * Extractor that installs the AppLovin display listener given at argument 1 on the ad view
 * controller at argument 0, then returns null.
 */
package ads.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdDisplayListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        ((AdViewController) arrayList.get(0)).setAdDisplayListener((AppLovinAdDisplayListener) arrayList.get(1));
        return null;
    }
}
