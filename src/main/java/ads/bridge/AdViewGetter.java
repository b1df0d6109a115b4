/*
 * Returns the view of the APS ad at position 0 of the argument list; the dispatcher is unused.
 */
package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdViewGetter implements Extractor {

    public AdViewGetter() {
    }

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((ApsAd) source.get(0)).getAdView();
    }
}
