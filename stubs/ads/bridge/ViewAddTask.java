// Stand-in for the ad-quality SDK's renamed task telling the root-view listeners a view is shown.
package ads.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewAddTask extends Task2 {
    public final ViewVisibilityUpdater owner;
    public final View view;

    public ViewAddTask(ViewVisibilityUpdater owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void execute() {
        ViewScanner registry = owner.owner.owner;
        ArrayList<ViewVisibilityListener> listeners;
        synchronized (registry) {
            listeners = new ArrayList<>(registry.listeners);
        }
        for (ViewVisibilityListener listener : listeners) {
            listener.onViewShown(view);
        }
    }
}
