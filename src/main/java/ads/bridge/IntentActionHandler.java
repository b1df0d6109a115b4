/*
 * Handles a broadcast Intent as a Task2 by checking its action and posting one follow-up task
 * through ThreadUtils.runOnMainThread. A true boolean extra selects ExtraFlagTask. Otherwise the
 * result of NetworkMonitor.refresh on the shared monitor chooses StateChangedTask or CleanupTask.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class IntentActionHandler extends Task2 {
    public final Context context;
    public final NetworkMonitor manager;
    public final Intent payload;

    public IntentActionHandler(NetworkMonitor networkMonitor, Intent intent, Context context) {
        this.manager = networkMonitor;
        this.payload = intent;
        this.context = context;
    }

    @Override
    public final void run() {
        Intent intent = this.payload;
        try {
            // Intents with another action are ignored. A null action throws here and is caught and
            // logged below.
            if (!intent.getAction().equals(StringFog.decrypt("", ""))) {
                return;
            }
            String tag = NetworkMonitor.TAG;
            StringFog.decrypt("", "");
            AdQualityLog.logDebugIfAllowed(tag);
            if (intent.getBooleanExtra(StringFog.decrypt("", ""), false)) {
                StringFog.decrypt("", "");
                AdQualityLog.logDebugIfAllowed(tag);
                ThreadUtils.runOnMainThread(new ExtraFlagTask(this));
                return;
            }
            if (NetworkMonitor.refresh(this.manager, this.context)) {
                ThreadUtils.runOnMainThread(new StateChangedTask(this));
            } else {
                ThreadUtils.runOnMainThread(new CleanupTask(this));
            }
        } catch (Exception e) {
            BridgeBase.logError(NetworkMonitor.TAG, StringFog.decrypt("", ""), e, false);
        }
    }
}
