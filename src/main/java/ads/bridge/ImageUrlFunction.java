/*
 * Extractor that casts the first argument to a CampaignEx and returns its image URL; the
 * dispatcher is not used.
 */
package ads.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class ImageUrlFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((CampaignEx) obj.get(0)).getImageUrl();
    }
}
