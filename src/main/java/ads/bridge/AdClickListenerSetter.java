/*
 * Installs a click listener on an interstitial dialog. It takes the AppLovinInterstitialAdDialog
 * at index 0 of the argument list and the AppLovinAdClickListener at index 1, then returns null.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdClickListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        ((AppLovinInterstitialAdDialog) list.get(0)).setAdClickListener((AppLovinAdClickListener) list.get(1));
        return null;
    }
}
