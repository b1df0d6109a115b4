/*
 * Extractor returning the placement type of the Facebook AdAdapter at index 0 of the list.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class PlacementTypeExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((AdAdapter) list.get(0)).getPlacementType();
    }
}
