/*
 * Wraps a PlayerDelegate through DelegatingBase and, on onSaveInstance, starts an activity from
 * the Intent that RangeUtils.createIntent builds out of the stored strings and extras map, then
 * forwards the bundle to the superclass.
 */
package app.consent;

import android.app.Activity;
import android.os.Bundle;

import ads.wrapper.DelegatingBase;

import dt.RangeUtils;

import java.util.HashMap;

import q6.PlayerDelegate;

public final class ActivityCreateTask extends DelegatingBase {
    public final Activity activity;
    public final String action;
    public final HashMap extras;
    public final String url;

    public ActivityCreateTask(Scheduler wrapperPresenter, PlayerDelegate target, Activity activity, String url, String action, HashMap map) {
        super(target);
        this.activity = activity;
        this.action = url;
        this.url = action;
        this.extras = map;
    }

    @Override
    public final void onSaveInstance(Bundle bundle) {
        final Activity activity = this.activity;
        final String action = this.action;
        final String url = this.url;
        final HashMap extras = this.extras;
        // runOnUiThread runs the launch at once when already on the UI thread and otherwise queues
        // it, so the launch may happen after super.onSaveInstance returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.startActivity(RangeUtils.createIntent(action, (String) url, (HashMap<String, Object>) extras));
            }
        });
        super.onSaveInstance(bundle);
    }
}
