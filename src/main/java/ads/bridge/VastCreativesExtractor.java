/*
 * Adapts a list of VAST InLine elements by returning the creatives of the first element. The list
 * must be non-empty, and its first item must be an InLine, or the cast fails.
 */
package ads.bridge;

import java.util.ArrayList;

import app.dispatch.Dispatcher;
import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class VastCreativesExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList inlines, Dispatcher dispatcher) {
        return ((InLine) inlines.get(0)).getCreatives();
    }
}
