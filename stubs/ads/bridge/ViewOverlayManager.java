// Stand-in for the ad-quality SDK's renamed touch overlay of tracked ads: one instance keeping the last
// touch on the screen; a touch is recorded off the main thread (TouchEventRecorder).
package ads.bridge;

import android.view.MotionEvent;

public final class ViewOverlayManager {
    private static ViewOverlayManager instance;

    public TouchEvent lastEvent;

    public static synchronized ViewOverlayManager getInstance() {
        if (instance == null) instance = new ViewOverlayManager();
        return instance;
    }

    public static void handleTouch(ViewOverlayManager manager, MotionEvent event) {
        ThreadUtils.runOnBackgroundThread(new TouchEventRecorder(manager, MotionEvent.obtain(event)));
    }
}
