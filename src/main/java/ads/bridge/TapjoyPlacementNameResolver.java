package ads.bridge;

import com.tapjoy.TJPlacement;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class TapjoyPlacementNameResolver implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        return ((TJPlacement) items.get(0)).getName();
    }
}
