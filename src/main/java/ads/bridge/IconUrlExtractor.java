/*
 * Extractor returning the icon URL of the Mintegral CampaignEx at index 0 of the list.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((CampaignEx) list.get(0)).getIconUrl();
    }
}
