/*
 * Extractor that casts the first argument to ImpressionData and returns its net payout; the
 * dispatcher is not used.
 */
package ads.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class NetPayoutFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((ImpressionData) obj.get(0)).getNetPayout();
    }
}
