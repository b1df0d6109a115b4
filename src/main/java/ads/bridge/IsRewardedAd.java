package ads.bridge;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class IsRewardedAd implements BridgeCommand
{
    @Override
    public final Object invoke(ArrayList args, Dispatcher handler)
    {
        AdSet adSet = (AdSet) args.get(0);

        return adSet.isRewarded();
    }
}
