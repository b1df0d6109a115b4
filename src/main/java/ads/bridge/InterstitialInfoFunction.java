/*
 * Extractor that casts the first argument to an InterstitialAd and returns its info object; the
 * dispatcher is not used.
 */
package ads.bridge;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class InterstitialInfoFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((InterstitialAd) obj.get(0)).getInfo();
    }
}
