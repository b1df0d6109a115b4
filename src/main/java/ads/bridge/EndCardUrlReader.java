package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

import dispatch.Dispatcher;

public final class EndCardUrlReader implements Extractor {
    public EndCardUrlReader() {
    }

    @Override
    public final Object invoke(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AdParams) arrayList.get(0)).getEndCardRedirectUrl();
    }
}
