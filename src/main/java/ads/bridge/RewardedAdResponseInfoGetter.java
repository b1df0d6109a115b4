/*
 * Returns the response info of the RewardedAd that StringUtils.getArgument takes from position 0,
 * with RewardedAd as the expected type.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardedAdResponseInfoGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((RewardedAd) StringUtils.getArgument(list, 0, RewardedAd.class)).getResponseInfo();
    }
}
