/*
 * Calls adQualitySdkInitSuccess on each non-null listener the holder has collected. It then
 * empties the list, so a later run does not notify them again.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitSuccessNotifier extends Task2 {

    public final InitCallbackHolder holder;

    public InitSuccessNotifier(InitCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        InitCallbackHolder holder = this.holder;
        for (ISAdQualityInitListener callback : holder.listeners) {
            if (callback != null) {
                callback.adQualitySdkInitSuccess();
            }
        }

        holder.listeners.clear();
    }
}
