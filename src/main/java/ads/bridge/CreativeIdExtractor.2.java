package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class CreativeIdExtractor implements Extractor {
    @Override
    public Object extract(ArrayList params, Dispatcher dispatcher) {
        return ((ApiAdResponse) params.get(0)).getCreativeId();
    }
}
