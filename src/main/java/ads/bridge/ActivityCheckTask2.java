/*
 * Runs as a task that tests the stored activity with ActivityTracker.matchesTarget. On a match it
 * only calls getClass on the tracker's callbackRegistry, which throws NullPointerException if that
 * registry is null.
 */
package ads.bridge;

import android.app.Activity;

// Checks the activity against the tracker's target.
public final class ActivityCheckTask2 extends Task2 {
    public final ActivityTracker host;
    public final Activity activity;

    public ActivityCheckTask2(ActivityTracker host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityTracker host = this.host;
        if (ActivityTracker.matchesTarget(host, activity)) {
            host.callbackRegistry.getClass();
        }
    }
}
