/*
 * Extractor that installs a video playback listener on an AppLovin interstitial dialog. Argument 0
 * must be the dialog and argument 1 the listener.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class InterstitialVideoListenerCall
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        AppLovinInterstitialAdDialog dialog = (AppLovinInterstitialAdDialog) args.get(0);
        AppLovinAdVideoPlaybackListener listener = (AppLovinAdVideoPlaybackListener) args.get(1);

        dialog.setAdVideoPlaybackListener(listener);
        // Only the side effect matters, so callers get null back.
        return null;
    }
}
