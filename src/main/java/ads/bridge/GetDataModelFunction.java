/*
 * Extractor that returns the data model of the AdContainer given as the first argument, without
 * consulting any other argument.
 */
package ads.bridge;

import com.inmobi.ads.AdContainer;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class GetDataModelFunction
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        AdContainer adContainer = (AdContainer) args.get(0);
        return adContainer.getDataModel();
    }
}
