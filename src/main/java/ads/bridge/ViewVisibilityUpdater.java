/*
 * Reconciles the weakly referenced views tracked by the owning ViewScanner with a fresh list of
 * current views, posting a main-thread task for each change. Tracked entries whose view is cleared
 * or no longer current are dropped. Newly seen views are tracked and get a ViewAddTask. Views
 * dropped while still alive get a ViewVisitTask, posted after all additions.
 */
package ads.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class ViewVisibilityUpdater extends Task2 {
    public final LayoutResolver owner;
    public final ArrayList views;

    public ViewVisibilityUpdater(LayoutResolver layoutResolver, ArrayList arrayList) {
        this.owner = layoutResolver;
        this.views = arrayList;
    }

    @Override
    public final void run() {
        ViewScanner registry = this.owner.owner;
        ArrayList tracked = registry.views;
        Rect rect = ViewFinder.tempRect;
        // An identity set compares views by reference, so a View's equals override cannot keep a
        // different instance tracked.
        Set currentSet = Collections.newSetFromMap(new IdentityHashMap());
        ArrayList current = this.views;
        currentSet.addAll(current);
        ArrayList removed = new ArrayList();
        Iterator it = tracked.iterator();
        while (it.hasNext()) {
            View view = (View) ((WeakReference) it.next()).get();
            if (view != null && currentSet.contains(view)) {
                continue;
            } else {
                it.remove();
                if (view != null) {
                    removed.add(view);
                }
            }
        }
        // register views that are not tracked yet
        Iterator currentIterator = current.iterator();
        // Each current view is searched linearly in tracked. A view listed twice in current is
        // added only once, because the first pass appends it. Example: tracked [A, B, cleared] and
        // current [B, C] drop A and the cleared entry, keep B, and add C.
        while (true) {
            boolean found = false;
            if (!currentIterator.hasNext()) {
                break;
            }
            View view2 = (View) currentIterator.next();
            Iterator trackedIterator = tracked.iterator();
            while (true) {
                if (trackedIterator.hasNext()) {
                    if (((WeakReference) trackedIterator.next()).get() == view2) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!found) {
                tracked.add(new WeakReference(view2));
                ThreadUtils.runOnMainThread(new ViewAddTask(this, view2));
            }
        }
        Iterator removedIterator = removed.iterator();
        while (removedIterator.hasNext()) {
            ThreadUtils.runOnMainThread(new ViewVisitTask(this, (View) removedIterator.next()));
        }
    }
}
