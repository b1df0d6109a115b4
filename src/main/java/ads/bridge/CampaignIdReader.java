/*
 * Extractor that casts argument 0 to a CampaignEx and returns that campaign's id.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CampaignIdReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((CampaignEx) arrayList.get(0)).getId();
    }
}
