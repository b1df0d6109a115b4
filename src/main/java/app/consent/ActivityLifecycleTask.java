/*
 * Forwards lifecycle callbacks to a PlayerDelegate through DelegatingBase, first posting UI-thread
 * work for each: onSaveInstance notifies the presenter's listeners and starts an activity for
 * result, while onStateChanged and restoreState only notify listeners. Each callback calls its
 * superclass method right after posting, so the posted work may run later.
 */
package app.consent;

import android.app.Activity;
import android.os.Bundle;

import ads.wrapper.DelegatingBase;

import java.util.HashMap;

import q6.PlayerDelegate;

public final class ActivityLifecycleTask extends DelegatingBase {
    public final Activity activity;
    public final String action;
    public final HashMap extras;
    /**
     * Shared with the posted runnables, which reach it through this task to call notifyListeners.
     */
    public final Scheduler presenter;
    public final String url;

    public ActivityLifecycleTask(Scheduler wrapperPresenter, PlayerDelegate target, Activity activity, String url, String action, HashMap map) {
        super(target);
        this.activity = activity;
        this.action = url;
        this.url = action;
        this.extras = map;
        this.presenter = wrapperPresenter;
    }

    @Override
    public final void onSaveInstance(Bundle bundle) {
        this.activity.runOnUiThread(new ConsentRequestRunnable(this, this.activity, this.action, this.url, this.extras, 0));
        super.onSaveInstance(bundle);
    }

    @Override
    public final void onStateChanged(Bundle bundle) {
        this.activity.runOnUiThread(new PresenterCallRunnable(this, 0));
        super.onStateChanged(bundle);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        this.activity.runOnUiThread(new PresenterCallRunnable(this, 1));
        super.restoreState(bundle);
    }
}
