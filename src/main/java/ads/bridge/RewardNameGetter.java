/*
 * Returns the reward name from the reward info at position 0 of the argument list.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardNameGetter implements Extractor {

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((RewardInfo) source.get(0)).getRewardName();
    }
}
