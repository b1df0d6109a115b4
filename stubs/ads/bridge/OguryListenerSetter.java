// Stand-in for the ad-quality SDK's renamed Ogury script command that sets the listener of an Ogury
// interstitial or rewarded ad (argument 0: the ad, 1: the listener).
package ads.bridge;

import app.dispatch.Dispatcher;

import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class OguryListenerSetter implements Extractor {
    @Override
    public Object extract(ArrayList<Object> args, Dispatcher dispatcher) {
        if (args.get(0) instanceof OguryInterstitialAd) {
            ((OguryInterstitialAd) args.get(0)).setListener((OguryInterstitialAdListener) args.get(1));
        } else {
            ((OguryRewardedAd) args.get(0)).setListener((OguryRewardedAdListener) args.get(1));
        }
        return null;
    }
}
