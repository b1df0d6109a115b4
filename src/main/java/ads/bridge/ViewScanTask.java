/*
 * Scans the tracked views and schedules a ViewCheckTask on the main thread for each one still
 * reachable. Views whose weak references have been cleared are skipped without being removed from
 * the list.
 */
package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ViewScanTask extends Task2 {
    public final ViewVisibilityListener callback;
    public final ViewScanner viewHolder;

    public ViewScanTask(ViewScanner viewTracker, ViewVisibilityListener viewVisibilityListener) {
        this.viewHolder = viewTracker;
        this.callback = viewVisibilityListener;
    }

    @Override
    public final void execute() {
        Iterator it = this.viewHolder.views.iterator();
        while (it.hasNext()) {
            // Views are held only weakly, so a view that has been garbage collected yields null
            // here.
            View view = (View) ((WeakReference) it.next()).get();
            if (view != null) {
                ThreadUtils.runOnMainThread(new ViewCheckTask(this, view));
            }
        }
    }
}
