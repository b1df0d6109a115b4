/*
 * Extractor that casts the first list element to DTBAdResponse and returns its rendering bundle;
 * the dispatcher is unused.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class RenderingBundleFunction implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((DTBAdResponse) arrayList.get(0)).getRenderingBundle();
    }
}
