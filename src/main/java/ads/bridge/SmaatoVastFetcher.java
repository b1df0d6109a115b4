/*
 * Returns the result of getVast on the Smaato Ad in the first input slot; the dispatcher is
 * ignored.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class SmaatoVastFetcher implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        return ((Ad) input.get(0)).getVast();
    }
}
