/*
 * Schedules a retry on the owning AdManager's handler, after a delay chosen from remote settings.
 * A delay at or above the settings threshold (default 40) gives an immediate retry. Below it, the
 * delay comes from the retry config when one exists and the shared runner is not enabled;
 * otherwise it is a fixed 100 ms.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class DelayedRetryTask extends Task2 {
    public final int delayMs;
    public final StatusCheckTask owner;

    public DelayedRetryTask(StatusCheckTask owner, int delayMs) {
        this.owner = owner;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        ArgumentParser callback = owner.callback;
        int delayMs = this.delayMs;
        // owner.callback.target must be an AdManager, or the cast throws.
        RetryConfig config = ((AdManager) callback.target).getRetryConfig();
        JSONObject settings;
        // The value is read while holding the config's lock, so the read is synchronized with any
        // other code that locks the same object.
        synchronized (config) {
            settings = (JSONObject) config.value;
        }
        int interval;
        // Example: delayMs 50 with no threshold key in the settings gives 50 >= 40, so interval
        // becomes 0 and the retry is posted at once.
        if (delayMs >= settings.optInt(StringFog.decrypt("", ""), 40)) {
            interval = 0;
        } else {
            AdManager manager = (AdManager) callback.target;
            // Falls back to 100 ms when there is no retry config or when the shared runner's
            // enabled flag is set.
            if (manager.getRetryConfig() != null && !BaseTaskRunner.getInstance().enabled) {
                RetryConfig retryConfig = manager.getRetryConfig();
                JSONObject retrySettings;
                synchronized (retryConfig) {
                    retrySettings = (JSONObject) retryConfig.value;
                }
                // When the settings lack this key, the config's own defaultValue supplies the
                // interval.
                interval = retrySettings.optInt(StringFog.decrypt("", ""), retryConfig.defaultValue);
            } else {
                interval = 100;
            }
        }
        AdManager manager = (AdManager) callback.target;
        // removeCallbacksAndMessages(null) drops every pending callback and message on this
        // handler, so only the newly posted retry stays queued.
        manager.handler.removeCallbacksAndMessages(null);
        manager.handler.postDelayed(new RetryRunnable(manager), interval);
    }
}
