package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

/**
 * Returns the reward item of the RewardedAd at index 0, which is fetched through BridgeBase.getArg
 * with RewardedAd as the expected class.
 */
public final class RewardItemGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((RewardedAd) BridgeBase.getArg(list, 0, RewardedAd.class)).getRewardItem();
    }
}
