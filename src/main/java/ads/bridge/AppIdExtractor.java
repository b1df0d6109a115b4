/*
 * Returns the app id of the AppNode expected as the first argument; the dispatcher is not used.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.vungle.ads.internal.model.AppNode;

import java.util.ArrayList;

public final class AppIdExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AppNode) arrayList.get(0)).getAppId();
    }
}
