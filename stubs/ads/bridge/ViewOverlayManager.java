// Stand-in for the ad-quality SDK's renamed touch overlay of tracked ads: one instance keeping the last
// touch on the screen; a touch is recorded off the main thread (TouchEventRecorder); an overlay
// intercepts the touches on a view group (TouchListenerTask).
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ViewOverlayManager {
    private static ViewOverlayManager instance;

    public TouchEvent lastEvent;
    /** The window hook the overlays hang on, and the overlays put up (none while no hook is set). */
    public Object hook;
    public final WeakHashMap<View, Object> overlays = new WeakHashMap<>();

    public static synchronized ViewOverlayManager getInstance() {
        if (instance == null) instance = new ViewOverlayManager();
        return instance;
    }

    /** Intercepts touches on group and its children; watcher is told when the group's layout changes. */
    public static void attachOverlay(ViewOverlayManager manager, ViewGroup group, View.OnLayoutChangeListener watcher) {
        ThreadUtils.runOnMainThread(new TouchListenerTask(manager, group, new TouchListener(manager, 1), watcher));
    }

    public static void handleTouch(ViewOverlayManager manager, MotionEvent event) {
        ThreadUtils.runOnBackgroundThread(new TouchEventRecorder(manager, MotionEvent.obtain(event)));
    }
}
