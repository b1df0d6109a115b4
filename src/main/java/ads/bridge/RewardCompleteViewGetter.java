/*
 * Reports whether the RewardInfo at index 0 of the argument list marks a complete view, boxed as a
 * Boolean for the Extractor interface.
 */
package ads.bridge;

import com.mbridge.msdk.out.RewardInfo;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class RewardCompleteViewGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        RewardInfo rewardInfo = (RewardInfo) arrayList.get(0);
        return Boolean.valueOf(rewardInfo.isCompleteView());
    }
}
