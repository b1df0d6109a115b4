/*
 * Returns the amount of the Yandex Reward passed as the first parameter; other argument types fail
 * the cast.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.ArrayList;

public final class RewardAmountExtractor implements Extractor {
    @Override
    public Object extract(ArrayList params, Dispatcher dispatcher) {
        return ((Reward) params.get(0)).getAmount();
    }
}
