/*
 * Returns the impression id of the first list element cast to an Ad; an empty list throws.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class ImpressionIdExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList ads, Dispatcher act) {
        Ad ad = (Ad) ads.get(0);
        return ad.getImpressionId();
    }
}
