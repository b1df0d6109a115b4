/*
 * Extractor returning whether the Smaato Ad at index 0 of the list is a brand ad.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

public final class BrandAdExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((Ad) list.get(0)).isBrandAd();
    }
}
