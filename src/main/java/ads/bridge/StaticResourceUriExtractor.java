package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;

public final class StaticResourceUriExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((StaticResource) arrayList.get(0)).uri;
    }
}
