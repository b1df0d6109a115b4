/*
 * Extractor that casts the first list item to CampaignEx and returns its package name. The
 * dispatcher argument is unused.
 */
package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class PackageNameResolver implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        return ((CampaignEx) items.get(0)).getPackageName();
    }
}
