/*
 * Extractor that casts the first argument to an InMobi AdSet and returns its rewarded flag, boxed
 * as a Boolean.
 */
package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class IsRewardedAd implements Extractor
{
    @Override
    public final Object extract(ArrayList args, Dispatcher handler)
    {
        AdSet adSet = (AdSet) args.get(0);

        return adSet.isRewarded();
    }
}
