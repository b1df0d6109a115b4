/*
 * Extractor that fetches the RewardedVideoAd at argument 0 through BridgeBase.getArgument and
 * returns the listener currently registered on it.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardedVideoListenerReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((RewardedVideoAd) BridgeBase.getArgument(arrayList, 0, RewardedVideoAd.class)).getRewardedVideoAdListener();
    }
}
