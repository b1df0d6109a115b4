/*
 * Extractor that casts the first list element to a Vungle Advertisement and returns its campaign;
 * an empty list or another element type throws.
 */
package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CampaignExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((Advertisement) arrayList.get(0)).getCampaign();
    }
}
