/*
 * Marks an ActivityRequest as handled and then passes the activity to the request's listener,
 * which must be an ActivityListener or the cast throws.
 */
package ads.bridge;

import android.app.Activity;

import launch.ActivityRequest;

public final class OpenActivityTask extends Task2 {
    public final Activity activity;
    public final ActivityRequest state;

    public OpenActivityTask(ActivityRequest request, Activity activity) {
        this.state = request;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.state.handled = true;
        Object obj = this.state.listener;
        ((ActivityListener) obj).onActivity(this.activity);
    }
}
