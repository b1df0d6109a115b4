/*
 * Returns the reward name of the PAGRewardItem given as the first parameter, ignoring the
 * dispatcher; other argument types fail the cast.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardNameExtractor implements Extractor {
    @Override
    public Object extract(ArrayList params, Dispatcher dispatcher) {
        return ((PAGRewardItem) params.get(0)).getRewardName();
    }
}
