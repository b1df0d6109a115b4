/*
 * Extractor that returns the reward amount of the RewardItem at argument 0, autoboxed to Integer
 * for the Object result.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RewardAmountGetter2 implements Extractor {
  @Override
  public final Object extract(ArrayList args, Dispatcher dispatcher) {
    RewardItem item = (RewardItem) BridgeBase.argAt(args, 0, RewardItem.class);
    return item.getAmount();
  }
}
