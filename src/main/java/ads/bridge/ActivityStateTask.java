/*
 * Restores an ActivityTracker's flags from an activity's saved Bundle when run, but only for an
 * activity that the tracker's matchesTarget check accepts.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStateTask extends Task2 {

    public final ActivityTracker owner;

    public final Activity activity;

    public final Bundle savedState;

    public ActivityStateTask(ActivityTracker activityTracker, Activity activity, Bundle bundle) {
        this.owner = activityTracker;
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityTracker activityTracker = this.owner;

        // Any other activity leaves every tracker flag as it was.
        if (ActivityTracker.matchesTarget(activityTracker, activity)) {
            activityTracker.isEnabled = false;
            // With a Bundle, isEnabled ends equal to the stored boolean and isRegistered is set;
            // without one, isTargetOnly is cleared and isEnabled stays false.
            if (this.savedState != null) {
                boolean z = this.savedState.getBoolean(ActivityTracker.STATE_KEY);
                activityTracker.isTargetOnly = z;
                if (z) {
                    activityTracker.isEnabled = true;
                }
                activityTracker.isRegistered = true;
            } else {
                activityTracker.isTargetOnly = false;
            }
        }
    }

}
