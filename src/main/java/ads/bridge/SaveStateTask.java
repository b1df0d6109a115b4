/*
 * Task run with an activity's outgoing state Bundle. When ActivityTracker.matchesTarget accepts
 * the activity, it writes the tracker's state flag into the Bundle under STATE_FLAG_KEY and
 * records on the tracker that instance state was saved.
 */
package ads.bridge;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

public final class SaveStateTask extends Task2 {

    public final ActivityTracker owner;
    public final Activity activity;
    public final Bundle outState;

    public SaveStateTask(ActivityTracker owner, Activity activity, Bundle outState) {
        this.owner = owner;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = owner;
        Activity activity = this.activity;
        if (ActivityTracker.matchesTarget(tracker, activity)) {
            BaseBundle state = this.outState;
            // A null bundle skips the write, but instanceStateSaved is still set to true.
            if (state != null) {
                state.putBoolean(ActivityTracker.STATE_FLAG_KEY, tracker.stateFlag);
            }
            tracker.instanceStateSaved = true;
        }
    }
}
