/*
 * Extractor that returns the rewards of the InMobi Ad passed as the first argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class RewardsGetter implements Extractor {
    @Override
    public final Object extract(ArrayList ad, Dispatcher dispatcher) {
        return ((Ad) ad.get(0)).getRewards();
    }
}
