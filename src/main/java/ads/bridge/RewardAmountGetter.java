/*
 * Extractor that returns the reward amount of the MBridge RewardInfo passed as the first argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardAmountGetter implements Extractor {
    @Override
    public final Object extract(ArrayList rewardInfo, Dispatcher dispatcher) {
        return ((RewardInfo) rewardInfo.get(0)).getRewardAmount();
    }
}
