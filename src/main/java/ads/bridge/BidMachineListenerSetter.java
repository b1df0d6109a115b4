/*
 * Attaches the second input element as the listener of the BidMachine InterstitialAd in the first,
 * returning null because the call has no result.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class BidMachineListenerSetter implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        ((InterstitialAd) input.get(0)).setListener((InterstitialListener) input.get(1));
        return null;
    }
}
