/*
 * Returns the placement id of a CampaignEx given as the first list element, cast directly; the
 * dispatcher is unused.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class CampaignPlacementReader implements Extractor {
    public CampaignPlacementReader() {
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((CampaignEx) arrayList.get(0)).getPlacementId();
    }
}
