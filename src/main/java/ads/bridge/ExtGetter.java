package ads.bridge;

import app.dispatch.Dispatcher;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.ArrayList;

/**
 * Extractor that retrieves the "ext" payload from a
 * {@code UnifiedInterstitialAD} instance.
 */
public final class ExtGetter implements Extractor {

    @Override
    public Object extract(ArrayList params, Dispatcher dispatcher) {
        // Retrieve the first element from the params list
        Object firstParam = params.get(0);
        com.qq.e.ads.interstitial2.UnifiedInterstitialAD ad =
                (UnifiedInterstitialAD) firstParam;

        // Extract and return the "ext" payload from the ad instance

        return ad.getExt();
    }
}
