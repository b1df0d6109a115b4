/*
 * Extractor that casts the first list item to AdResponse and returns its click URL. The dispatcher
 * argument is ignored.
 */
package ads.bridge;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class ClickUrlResolver implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        return ((AdResponse) items.get(0)).getClickUrl();
    }
}
