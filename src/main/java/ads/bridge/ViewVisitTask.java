/*
 * Task that reports a view as hidden to every ViewVisibilityListener registered on the ViewScanner
 * reached through owner.owner.owner. The listener list is walked by index while holding that
 * scanner's monitor, so any code that synchronizes on the same scanner, such as a registration,
 * waits until every callback has returned.
 */
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisitTask extends Task2 {

    public final ViewVisibilityUpdater owner;

    public final View view;

    public ViewVisitTask(ViewVisibilityUpdater updater, View view2) {
        owner = updater;
        view = view2;
    }

    @Override
    public final void run() {
        ViewScanner registry = owner.owner.owner;
        View view2 = view;
        ViewScanner shared = ViewScanner.shared;
        synchronized (registry) {
            ArrayList listeners = registry.listeners;
            // The size is read once before the loop, so the loop covers the listeners present when
            // it starts.
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ViewVisibilityListener) listener).onViewHidden(view2);
            }
        }
    }
}
