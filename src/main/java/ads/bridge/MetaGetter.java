/*
 * Returns a meta value from the ad at position 0, using the string at position 1 as the key.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import app.dispatch.Dispatcher;

public final class MetaGetter implements Extractor {

    public MetaGetter() {
    }

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((Ad) source.get(0)).getMeta((String) source.get(1));
    }
}
