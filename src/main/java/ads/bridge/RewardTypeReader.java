/*
 * Extractor that fetches the RewardItem at argument 0 through BridgeBase.getArgument and returns
 * its reward type.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardTypeReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((RewardItem) BridgeBase.getArgument(arrayList, 0, RewardItem.class)).getType();
    }
}
