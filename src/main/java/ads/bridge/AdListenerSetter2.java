/*
 * Extractor whose behaviour is fixed by the kind given at construction. Depending on the kind, it
 * reads an ad unit id or a placement id, returns the Facebook dynamic loader, sets an interstitial
 * listener, or returns a StringFog.decrypt result.
 */
package ads.bridge;

import adview.AdViewWrapper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdListenerSetter2 implements Extractor {
    public final int kind;

    /**
     * Casts argument 0 to an InterstitialAd and argument 1 to its listener, then returns null
     * because the call has no result.
     */
    private Object setInterstitialListener(ArrayList arguments, Dispatcher dispatcher) {
        ((InterstitialAd) arguments.get(0)).setAdListener((InterstitialAdListener) arguments.get(1));
        return null;
    }

    /**
     * The adapter is not stored, so only kind decides what extract does.
     */
    public AdListenerSetter2(NetworkAdapter adapter, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        // Kind 1, and any value outside 0 and 2 to 6, falls to the default branch, which reads the
        // placement id of a Facebook AdView.
        switch(this.kind) {
            case 0:
                return ((AdViewWrapper) BridgeBase.getArg(arguments, 0, AdViewWrapper.class)).getAdUnitId();
            case 2:
                return DynamicLoaderFactory.getDynamicLoader();
            case 3:
                return this.setInterstitialListener(arguments, dispatcher);
            case 4:
                return StringFog.decrypt("", "");
            case 5:
                return StringFog.decrypt("", "");
            case 6:
                return ((Ad) arguments.get(0)).getPlacementId();
            default:
                return ((AdView) arguments.get(0)).getPlacementId();
        }
    }

}
