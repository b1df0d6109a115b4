/*
 * Extractor that casts the first argument to a VPAID AdParams response and returns its
 * getAdParams() value.
 */
package ads.bridge;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        return ((AdParams) arguments.get(0)).getAdParams();
    }
}
