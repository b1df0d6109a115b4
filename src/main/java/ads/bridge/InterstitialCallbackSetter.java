/*
 * Extractor that installs the second list item as the interstitial callback on the first item and
 * returns null. Both items must have the cast types, or a ClassCastException is thrown.
 */
package ads.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        ((PresageInterstitial) items.get(0)).setInterstitialCallback((PresageInterstitialCallback) items.get(1));
        return null;
    }
}
