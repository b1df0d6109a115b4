package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

import app.dispatch.Dispatcher;

public final class ClickThroughGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((VideoClicks) list.get(0)).getClickThrough();
    }
}
