/*
 * Extractor returning the ad sets of the AdResponse at index 0 of the argument list.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.inmobi.media.ads.network.common.model.AdResponse;

import java.util.ArrayList;

public final class AdSetsExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((AdResponse) list.get(0)).getAdSets();
    }
}
