package ads.bridge;

import app.dispatch.Dispatcher;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.ArrayList;

public final class UnitIdExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((MBridgeIds) arrayList.get(0)).getUnitId();
    }
}
