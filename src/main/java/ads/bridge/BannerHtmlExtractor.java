/*
 * Returns the banner HTML of the CampaignEx that must be the first argument; the dispatcher is not
 * used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class BannerHtmlExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((CampaignEx) arrayList.get(0)).getBannerHtml();
    }
}
