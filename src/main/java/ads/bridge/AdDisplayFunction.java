/*
 * Extractor that casts the first argument to an Ad and returns its display part; the dispatcher is
 * not used.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdDisplayFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((Ad) obj.get(0)).getDisplay();
    }
}
