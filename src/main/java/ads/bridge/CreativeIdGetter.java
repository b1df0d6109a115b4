/*
 * Extractor returning the creative ID of the InterstitialAdBase held in the first list element,
 * ignoring the dispatcher.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class CreativeIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((InterstitialAdBase) arrayList.get(0)).getCreativeId();
    }
}
