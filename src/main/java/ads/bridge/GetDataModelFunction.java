package ads.bridge;

import com.inmobi.ads.AdContainer;

import dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetDataModelFunction
    implements Extractor {
    @Override
    public final Object call(ArrayList args, Dispatcher dispatcher) {
        AdContainer adContainer = (AdContainer) args.get(0);
        return adContainer.getDataModel();
    }
}
