/*
 * Returns the response info of the interstitial ad fetched from input slot 0 through
 * BridgeBase.getArg, which is given the expected class.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class InterstitialResponseInfoFetcher implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        return ((InterstitialAd) BridgeBase.getArg(input, 0, InterstitialAd.class)).getResponseInfo();
    }
}
