/*
 * Extractor that casts the first argument to a CampaignEx and returns its ad HTML; an empty list
 * makes get(0) throw IndexOutOfBoundsException.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class AdHtmlGetter implements Extractor {
    @Override
    public final Object extract(ArrayList campaignEx, Dispatcher dispatcher) {
        return ((CampaignEx) campaignEx.get(0)).getAdHtml();
    }
}
