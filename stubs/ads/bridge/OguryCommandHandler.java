// Stand-in for the ad-quality SDK's renamed Ogury script command that reads the listener set on an Ogury
// interstitial or rewarded ad (argument 0: the ad).
package ads.bridge;

import app.dispatch.Dispatcher;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryRewardedAd;

import java.util.ArrayList;

public final class OguryCommandHandler implements Extractor {
    @Override
    public Object extract(ArrayList<Object> args, Dispatcher dispatcher) {
        if (args.get(0) instanceof OguryInterstitialAd) {
            return ((OguryInterstitialAd) args.get(0)).getListener();
        }
        return ((OguryRewardedAd) args.get(0)).getListener();
    }
}
