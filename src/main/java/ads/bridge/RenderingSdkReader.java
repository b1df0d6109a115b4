/*
 * Returns the rendering SDK value of an ImpressionData given as the first list element; the
 * dispatcher is unused.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class RenderingSdkReader implements Extractor {
    public RenderingSdkReader() {
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((ImpressionData) arrayList.get(0)).getRenderingSdk();
    }
}
