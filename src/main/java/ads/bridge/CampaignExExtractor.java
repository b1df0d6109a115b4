package ads.bridge;

import app.dispatch.Dispatcher;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class CampaignExExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((MTGRewardVideoActivity) list.get(0)).getCampaignEx();
    }
}
