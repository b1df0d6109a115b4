/*
 * Task that wraps a view group's existing OnTouchListener, read through ListenerReflector,
 * together with a TouchListener in a TouchSource, and does the same for the group's descendants.
 * Plain children are wrapped in the same pass, while each nested group gets its own task posted to
 * the main looper with a new TouchListener, so a deep tree is covered over several main-thread
 * turns. Finally the layout listener is registered on the group again.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerTask extends Task2 {

    public final View.OnLayoutChangeListener layoutListener;

    public final ViewGroup group;

    public final ViewOverlayManager parent;

    public final TouchListener listener;

    public TouchListenerTask(ViewOverlayManager manager, ViewGroup viewGroup, TouchListener touchListener, View.OnLayoutChangeListener watcher) {
        parent = manager;
        group = viewGroup;
        listener = touchListener;
        layoutListener = watcher;
    }

    // Wraps the touch listeners of this group and its plain children; nested groups are handled by posted tasks.
    @Override
    public final void run() {
        ViewGroup viewGroup = group;
        View.OnTouchListener touchListener = ListenerReflector.getTouchListener(viewGroup);
        TouchListener touchListener2 = listener;
        // The instanceof check means a view already wrapped is left alone, so running the task
        // again does not nest wrappers.
        if (!(touchListener instanceof TouchSource)) {
            viewGroup.setOnTouchListener(new TouchSource(touchListener, touchListener2));
        }
        int index = 0;
        while (true) {
            // childCount is read again on each pass, so children added or removed during the loop
            // change the bound.
            int childCount = viewGroup.getChildCount();
            View.OnLayoutChangeListener layoutListener = this.layoutListener;
            if (index < childCount) {
                View childAt = viewGroup.getChildAt(index);
                if (childAt instanceof ViewGroup) {
                    ViewGroup viewGroup2 = (ViewGroup) childAt;
                    // Nested groups get their own new TouchListener rather than sharing
                    // touchListener2, and are handled later rather than recursively here.
                    new Handler(Looper.getMainLooper()).post(new TouchListenerTask(parent, viewGroup2, new TouchListener(parent, 1), layoutListener));
                } else {
                    View.OnTouchListener childListener = ListenerReflector.getTouchListener(childAt);
                    if (!(childListener instanceof TouchSource)) {
                        childAt.setOnTouchListener(new TouchSource(childListener, touchListener2));
                    }
                }
                index++;
            } else {
                // Removing before adding keeps the layout listener registered on the group at most
                // once, however many times this task runs for it.
                viewGroup.removeOnLayoutChangeListener(layoutListener);
                viewGroup.addOnLayoutChangeListener(layoutListener);
                return;
            }
        }
    }
}
