package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class CreativeIdFunction implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        // Extractor that casts the first list element to AdPresenter and returns its creative id,
        // ignoring the dispatcher.
        return ((AdPresenter) arrayList.get(0)).getCreativeId();
    }
}
