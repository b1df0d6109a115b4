/*
 * Returns the campaign id of the Ad that is given as the first list element.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class CampaignIdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((Ad) list.get(0)).getCampaignId();
    }
}
