/*
 * Extractor that casts argument 0 to a Smaato InterstitialAdBase and returns its session id.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class SessionIdReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((InterstitialAdBase) arrayList.get(0)).getSessionId();
    }
}
