package ads.bridge;

import app.dispatch.Dispatcher;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

/**
 * Extracts the banner URL from the given ad data list.
 *
 * <p>The returned object is obtained by calling {@code getBannerUrl()} on the
 * first {@link com.mbridge.msdk.foundation.entity.CampaignEx} element.</p>
 *
 * <p>Example usage:</p>
 * <pre>
 * Extractor bannerUrlGetter = new BannerUrlGetter();
 * Object url = bannerUrlGetter.extract(adDataList, dispatcher);
 * </pre>
 *
 * @see Extractor
 * @see CampaignEx#getBannerUrl()
 */
public final class BannerUrlGetter implements Extractor {

    /**
     * {@inheritDoc}
     */
    @Override

    public Object extract(ArrayList adDataList, Dispatcher dispatcher) {
        Object campaignQueueObject = adDataList.get(0);
        CampaignEx campaignEx = (CampaignEx) campaignQueueObject;
        return campaignEx.getBannerUrl();
    }
}
