package ads.bridge;

import app.dispatch.Dispatcher;

import com.tapjoy.TJPlacement;

import java.util.ArrayList;

public final class VideoListenerExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((TJPlacement) arrayList.get(0)).getVideoListener();
    }
}
