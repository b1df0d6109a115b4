/*
 * Extractor that returns the HTTP response held by the TJPlacementData passed as the first
 * argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.tapjoy.TJPlacementData;

import java.util.ArrayList;

public final class HttpResponseGetter implements Extractor {
    @Override
    public final Object extract(ArrayList request, Dispatcher dispatcher) {
        return ((TJPlacementData) request.get(0)).getHttpResponse();
    }
}
