/*
 * Returns getPkgSource() of the CampaignEx found at index 0 of the argument list, through the
 * Extractor interface.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class PkgSourceGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        CampaignEx campaignEx = (CampaignEx) arrayList.get(0);
        return campaignEx.getPkgSource();
    }
}
