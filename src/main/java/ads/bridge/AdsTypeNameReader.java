package ads.bridge;

import io.bidmachine.AdRequestParameters;

import dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdsTypeNameReader implements Extractor {
    public AdsTypeNameReader() {
    }

    @Override
    public final Object invoke(ArrayList arrayList, Dispatcher dispatcher) {
        return ((AdRequestParameters) arrayList.get(0)).getAdsType().getName();
    }
}
