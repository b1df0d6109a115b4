package ads.bridge;

import app.dispatch.Dispatcher;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/**
 * The {@code HtmlUrlGetter} class is responsible for extracting the HTML URL
 * from the provided list of objects.
 *
 * <p>The class assumes the first element in the list is an instance of the
 * {@link com.mbridge.msdk.foundation.entity.CampaignEx} class. It then invokes
 * {@code getHtmlUrl()} on that object and returns the result.</p>
 *
 */
public final class HtmlUrlGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list and invoke getHtmlUrl()
        Object dataObject = dataList.get(0);
        CampaignEx campaign = (CampaignEx) dataObject;

        // Return the HTML URL from the CampaignEx object
        return campaign.getHtmlUrl();
    }
}
