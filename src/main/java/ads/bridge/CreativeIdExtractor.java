/*
 * Returns the creative id of list element 0, reading it from ApiAdResponse when it is one and
 * otherwise from the PubNative Ad.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import com.smaato.sdk.core.api.ApiAdResponse;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        if (list.get(0) instanceof ApiAdResponse) {
            return ((ApiAdResponse) list.get(0)).getCreativeId();
        }
        // Any element that is neither type throws ClassCastException here.
        return ((Ad) list.get(0)).getCreativeId();
    }
}
