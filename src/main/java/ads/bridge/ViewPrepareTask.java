/*
 * Rebuilds the tracker's list of pending views and hands it on for tracking. It scans below the
 * given view, or the whole activity, for views of the target class that match the configured
 * banner and click URLs. It adds the view itself if it matches, then tracks a copy of the list
 * either on the main thread or directly, depending on the skippable setting.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewPrepareTask extends Task2 {

    public final ViewabilityTracker host;
    public final Activity activity;
    public final View view;

    public ViewPrepareTask(ViewabilityTracker host, Activity activity, View view) {

        this.host = host;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewabilityTracker host = this.host;
        // Cleared first, so matches from an earlier run are not tracked again.
        host.pendingMatches.clear();
        Class targetClass = host.targetClass;
        Class clazz = targetClass;
        AdConfig4 config1 = host.settings;
        boolean muted = config1.muted;
        AdConfig4 config = config1;
        ArrayList matches = config.bannerUrls;
        config = config1;
        ArrayList clicks = config.clickUrls;
        ArrayList viewable = host.pendingMatches;
        View view = this.view;
        // With a view, only its subtree is scanned; without one, the whole activity is scanned,
        // with -1, null and false for the other options.
        if (view != null) {
            ArrayList check = viewable;
            boolean changePending = false;
            ViewFinder.collectViews(view, clazz, null, changePending, muted, matches, clicks, check);
        } else {
            ArrayList viewable1 = viewable;
            int collect = -1;
            ArrayList exclude = null;
            boolean hasParent = false;
            ViewFinder.collectViewsInActivity(this.activity, clazz, collect, exclude, hasParent, muted, matches, clicks, viewable1);
        }

        String classesToTrack = null;
        Class rootClass = host.targetClass;
        AdConfig4 config4 = host.settings;
        // The starting view is tested on its own, so it is added after the views found beneath it.
        boolean match = ViewFinder.matchesView(view, rootClass, classesToTrack, config4.bannerUrls, config4.clickUrls);
        if (match) {
            viewable.add(view);
        }

        // A copy is handed on, so a later clear of pendingMatches does not change the list being
        // tracked.
        ArrayList views = new ArrayList(viewable);
        // When skippable is set, tracking is posted to the main thread through ComposerUtils;
        // otherwise trackViews runs on the current thread.
        if (host.settings.skippable) {
            ThreadUtils.postToMainThread(new ComposerUtils(this, views));
        } else {
            ViewabilityTracker.trackViews(host, views);
        }
    }
}
