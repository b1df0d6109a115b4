package ads.bridge;

import app.dispatch.Dispatcher;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Extracts the campaign ID from the first element of the provided list, which is
 * expected to be a {@link com.mintegral.msdk.base.entity.CampaignEx}.
 */
public final class CampaignIdGetter2 implements Extractor {

    @Override
    public Object extract(ArrayList data, Dispatcher dispatcher) {
        Object queueObject = data.get(0);
        CampaignEx campaign = (CampaignEx) queueObject;

        return campaign.getId();
    }
}
