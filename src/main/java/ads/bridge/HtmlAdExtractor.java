/*
 * Extractor that casts the first argument to AdData and returns its HTML. An empty argument list
 * throws.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class HtmlAdExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return ((AdData) args.get(0)).getHtml();
    }
}
