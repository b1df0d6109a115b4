/*
 * Returns the preloaded data of the DependencyHolder found in position 0 of the argument list.
 */
package ads.bridge;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class PreloadedDataGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((DependencyHolder) list.get(0)).getPreloadedData();
    }
}
