/*
 * Returns the advertiser name of the FiveAdCustomLayout at index 0 of the argument list; the
 * dispatcher argument is not read.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdvertiserNameGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        FiveAdCustomLayout fiveAdCustomLayout = (FiveAdCustomLayout) arrayList.get(0);
        return fiveAdCustomLayout.getAdvertiserName();
    }
}
