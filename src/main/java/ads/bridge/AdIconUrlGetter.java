/*
 * Extractor returning the content-info icon URL of the Ad held in the first list element.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdIconUrlGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((Ad) arrayList.get(0)).getContentInfoIconUrl();
    }
}
