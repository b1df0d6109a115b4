package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class CreativeIdExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((Ad) list.get(0)).getCreativeId();
    }
}
