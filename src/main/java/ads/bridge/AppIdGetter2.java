/*
 * Returns the appId field of the FiveAdConfig found at index 0 of the extractor's argument list.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdConfig;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AppIdGetter2 implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        FiveAdConfig fiveAdConfig = (FiveAdConfig) arrayList.get(0);
        return fiveAdConfig.appId;
    }
}
